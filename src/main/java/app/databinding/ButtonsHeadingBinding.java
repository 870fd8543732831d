/*
 * Holds the views of a layout with a heading, a primary button and a secondary button as final
 * references that are set once, when the binding is built.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public abstract class ButtonsHeadingBinding extends D1.p_2 {
    public static final int ZERO;

    public final Heading5 heading;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButton;

    static {
        ZERO = 0;
    }

    /**
     * Passes 0, the root view and the binding component to the superclass before it stores the
     * three child views, so the caller must already have located each one.
     */
    public ButtonsHeadingBinding(Object obj, View view, SecondaryButton secondaryButton, PrimaryButton primaryButton, Heading5 heading5) {
        super(0, view, obj);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.heading = heading5;
    }
}
