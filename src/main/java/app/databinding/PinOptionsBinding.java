package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base binding for the PIN options menu: a close button plus three icon buttons.
 */
public abstract class PinOptionsBinding extends D1.p_2  {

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
        // No observable fields; the constructor parameter named close is stored as closeButton,
        // and support_information_button is stored as supportInfoButton.
        super(0, root, bindingComponent);
        this.closeButton = close;
        this.forgotPinButton = forgot_pin_button;
        this.signOutButton = sign_out_button;
        this.supportInfoButton = support_information_button;
    }
}
