package app.databinding;

import android.view.View;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base binding for a layout with a primary and a secondary button.
 */
public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAG;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractTwoButtonBinding(Object obj, View view, PrimaryButton primaryButton2, SecondaryButton secondaryButton2) {
        // No observed fields.
        super(0, view, obj);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
    }
}
