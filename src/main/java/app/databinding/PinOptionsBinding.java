/*
 * Holds the PIN menu's close, forgot-PIN, sign-out and support-information buttons and inflates
 * fragment_enter_pin_menu.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class PinOptionsBinding extends ViewDataBinding  {

    public final SecondaryButton closeButton;
    public final IconButton forgotPinButton;
    public final IconButton signOutButton;
    public final IconButton supportInfoButton;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public PinOptionsBinding(Object bindingComponent, View root,
        SecondaryButton close, IconButton forgot_pin_button,
        IconButton sign_out_button, IconButton support_information_button) {
        super(bindingComponent, root, 0);
        // Parameter and field names differ: close goes to closeButton and
        // support_information_button to supportInfoButton.
        this.closeButton = close;
        this.forgotPinButton = forgot_pin_button;
        this.signOutButton = sign_out_button;
        this.supportInfoButton = support_information_button;
    }

    /**
     * Inflates fragment_enter_pin_menu (the PIN screen's menu) through the app's data-binder mapper.
     */
    public static PinOptionsBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToParent is false, so the returned root view is detached
        // and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_pin_menu, null, false, null);
    }
}
