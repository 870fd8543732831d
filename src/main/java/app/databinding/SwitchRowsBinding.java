/*
 * Abstract base for a layout with two switch rows inside a ScrollView. The constructor stores the
 * three views, and the static inflate builds the binding for one fixed layout resource through
 * inflateInternal, with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class SwitchRowsBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final SwitchRowView firstSwitch;
    public final ScrollView scrollView;
    public final SwitchRowView secondSwitch;
    
    /**
     * The scroll view sits between the two switches in the parameter list, and each argument is
     * stored in the field of the same name.
     */
    public SwitchRowsBinding(final Object o, final View view, final SwitchRowView firstSwitch, final ScrollView scrollView, final SwitchRowView secondSwitch) {
        super((Object)o, view, 0);
        this.firstSwitch = firstSwitch;
        this.scrollView = scrollView;
        this.secondSwitch = secondSwitch;
    }
    
    static {
        DEFAULT_STATE = 0;
    }

    /** The savings account's reminder settings layout, bound through the mapper (MonthlyPreferenceBinding). */
    public static SwitchRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot are passed to inflateInternal unchanged, with no component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_to_save_reminders_settings, root, attachToRoot, null);
    }
}
