/*
 * Runnable bound to one SecondaryButton and its CreatePinFragment. Each run reads the button's
 * current line count and asks the fragment to re-apply its PIN button constraints, so it can be
 * run again whenever the text may have rewrapped.
 */
package pin;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;

/**
 * Re-lays the PIN buttons (applyPinButtonConstraints) once the button text runs onto more than one line.
 */
public final class ButtonLineCheckRunnable implements Runnable {
    public final int mode;
    public final SecondaryButton button;
    public final CreatePinFragment fragment;
    
    public ButtonLineCheckRunnable(
            SecondaryButton button,
            CreatePinFragment fragment, int mode) {
        this.mode = mode;
        this.button = button;
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        // Mode 0 and every other mode run the same check, so the stored mode never changes the
        // outcome.
        switch (mode) {
            case 0:
                if (this.button.getLineCount() > 1) {
                    this.fragment.applyPinButtonConstraints();
                }
                break;
            default:
                if (this.button.getLineCount() > 1) {
                    this.fragment.applyPinButtonConstraints();
                }
        }
    }
}
