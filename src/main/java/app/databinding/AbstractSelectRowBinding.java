/*
 * Base binding for the service selection screen. It keeps the select-row group, its scroll view
 * and the primary button as final fields, and its static inflate builds the concrete binding for
 * fragment_select_service.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectRowBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final PrimaryButton button;

    public final NestedScrollView scrollView;

    public final SelectRowGroup selectGroup;


    public AbstractSelectRowBinding(Object component, View root, PrimaryButton button, NestedScrollView scrollView, SelectRowGroup selectGroup) {
        super(component, root, NO_INCLUDE);
        this.button = button;
        this.scrollView = scrollView;
        this.selectGroup = selectGroup;
    }

    /** Inflates fragment_select_service (the select service screen) and binds it through the app's data-binder mapper. */
    public static AbstractSelectRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the null final argument
        // selects the default binding component.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_select_service, root, attachToRoot, null);
    }

}
