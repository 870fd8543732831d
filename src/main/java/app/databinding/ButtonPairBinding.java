/*
 * Abstract binding base that stores the PrimaryButton and SecondaryButton passed in by a subclass
 * as public final fields, fixed at construction, and forwards 0, the view and obj to D1.p_2.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class ButtonPairBinding extends D1.p_2 {
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;

    public ButtonPairBinding(Object obj, View view, PrimaryButton primaryButtonView, SecondaryButton secondaryButtonView) {
        super(0, view, obj);
        this.primaryButton = primaryButtonView;
        this.secondaryButton = secondaryButtonView;
    }
}
