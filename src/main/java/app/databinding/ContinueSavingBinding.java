/*
 * Holds the continue button of a continue-saving layout as a field and passes the root view, the
 * first argument and zero to the D1.p_2 constructor.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.IconButton;

public abstract class ContinueSavingBinding extends D1.p_2 {
    public static final int ZERO;
    public final IconButton continueButton;

    static {
        ZERO = 0;
    }

    public ContinueSavingBinding(Object obj, View view, IconButton iconButton) {
        super(0, view, obj);
        this.continueButton = iconButton;
    }
}
