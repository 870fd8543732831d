package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;

import databinding.ViewDataBinding;

public abstract class AbstractSelectRowBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final PrimaryButton button;

    public final NestedScrollView scrollView;

    public final SelectRowGroup selectGroup;


    /**
     * Exposes the button, scroll view and selection group for callers to wire up.
     */
    public AbstractSelectRowBinding(Object component, View root, PrimaryButton button, NestedScrollView scrollView, SelectRowGroup selectGroup) {
        // NO_INCLUDE passes zero observable fields to the base binding.
        super(NO_INCLUDE, root, component);
        this.button = button;
        this.scrollView = scrollView;
        this.selectGroup = selectGroup;
    }

}
