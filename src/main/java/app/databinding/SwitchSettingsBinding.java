/*
 * Declares the binding for a screen with four switch rows in a scroll view, storing each view as a
 * public field, and inflates that screen's layout. The constructor registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    public static final int ZERO;
    public final SwitchRowView fourthSwitch;
    public final SwitchRowView firstSwitch;
    public final ScrollView scrollView;
    public final SwitchRowView secondSwitch;
    public final SwitchRowView thirdSwitch;

    static {
        ZERO = 0;
    }

    /**
     * The scroll view is the second argument, between the first and second switches. The four
     * SwitchRowView arguments share a type, so a swapped order still compiles.
     */
    public SwitchSettingsBinding(Object obj, View view, SwitchRowView switchRowView, ScrollView scrollView, SwitchRowView switchRowView2, SwitchRowView switchRowView3, SwitchRowView switchRowView4) {
        super(obj, view, 0);
        this.firstSwitch = switchRowView;
        this.scrollView = scrollView;
        this.secondSwitch = switchRowView2;
        this.thirdSwitch = switchRowView3;
        this.fourthSwitch = switchRowView4;
    }

    /** Inflates fragment_self_assessment_set_notification (a deadline's reminders) through the app's data-binder mapper. */
    public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null keeps the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_set_notification, root, attachToRoot, null);
    }
}
