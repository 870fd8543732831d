/*
 * Keeps a single primary button for a binding; its constructor hands 0, the root and the binding
 * component to D1.p_2 in that order.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public abstract class AbstractPrimaryButtonBinding extends D1.p_2 {
    public final PrimaryButton button;
    public static final int DEFAULT_ID = 0;

    public AbstractPrimaryButtonBinding(Object _bindingComponent, View _root, PrimaryButton button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
