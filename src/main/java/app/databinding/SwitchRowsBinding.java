package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import bindingcore.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;

/**
 * Base for two switch rows inside a scroll view; it observes no fields.
 */
public abstract class SwitchRowsBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final SwitchRowView firstSwitch;
    public final ScrollView scrollView;
    public final SwitchRowView secondSwitch;
    
    public SwitchRowsBinding(final Object o, final View view, final SwitchRowView firstSwitch, final ScrollView scrollView, final SwitchRowView secondSwitch) {
        // Zero observer slots are reserved.
        super(0, view, (Object)o);
        this.firstSwitch = firstSwitch;
        this.scrollView = scrollView;
        this.secondSwitch = secondSwitch;
    }
    
    static {
        DEFAULT_STATE = 0;
    }
}
