/*
 * Base binding that PinConfirmationBinding fills: it holds a ConfirmPinViewModel slot, the
 * included PIN entry binding and the scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import app.pin2.ConfirmPinViewModel;

import databinding.ViewDataBinding;

public abstract class AbstractPinBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;

    public ConfirmPinViewModel viewModel;

    public final PinEntryBinding pinLayout;

    public final ScrollView scrollView;

    public AbstractPinBinding(Object component, View root, PinEntryBinding pinLayout, ScrollView scrollView) {
        // Three matches the local field ids 0 to 2 that PinConfirmationBinding's onFieldChange
        // dispatches.
        super(3, root, component);
        this.pinLayout = pinLayout;
        this.scrollView = scrollView;
    }
}
