/*
 * Declares the typed binding for the user panel screen, holding the primary button and the status
 * view that a subclass fills from the layout; it has no variables.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentUserPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;

    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The body layout is accepted along with the other views, but only the button and the status
     * view are kept as fields.
     */
    public FragmentUserPanelBinding(Object bindingComponent, View root, int localFieldCount
        , uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , LinearLayout bodyLayout
    ) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // sources.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.statusView = statusView;
    }

    /**
     * Inflates fragment_user_panel and binds it through the app's data-binder mapper.
     */
    public static FragmentUserPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_panel, root, attachToRoot, null);
    }
}
