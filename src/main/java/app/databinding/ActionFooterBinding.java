package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * The 1 passed to super, unlike 0 in the sibling bindings, accompanies the nested
 * TransparentToolbarBinding field.
 */
public abstract class ActionFooterBinding extends D1.p_2 {
    public final SecondaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final ImageView iconView;
    public final SecondaryButton cancelButton;
    public final ConstraintLayout layout;
    /**
     * A nested binding rather than a View.
     */
    public final TransparentToolbarBinding rowLayout;
    public final PrimaryButton submitButton;

    public ActionFooterBinding(Object obj, View view, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, ImageView imageView, SecondaryButton secondaryButton3, ConstraintLayout constraintLayout, TransparentToolbarBinding transparentToolbarBinding, PrimaryButton primaryButton2) {
        super(1, view, obj);
        // The field named primaryButton holds a SecondaryButton. Submit is the only PrimaryButton.
        this.primaryButton = secondaryButton;
        this.secondaryButton = secondaryButton2;
        this.iconView = imageView;
        this.cancelButton = secondaryButton3;
        this.layout = constraintLayout;
        this.rowLayout = transparentToolbarBinding;
        this.submitButton = primaryButton2;
    }
}
