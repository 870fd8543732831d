/*
 * Holds the views of a special-circumstance message as public fields for screen code to fill in.
 * It declares no observed fields and leaves all binding work to its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;

/**
 * Binding of layout_tax_credits_special_circumstance_message: the body, button, warning, container (its root)
 * and spacing views, named as the upcoming payments screen reads them.
 */
public abstract class MessageBinding extends ViewDataBinding {
    public final InsetTextView bodyText;
    public final LinearLayout specialCircumstanceContainer;
    public final SecondaryButton messageButton;
    public final View viewNoActionBottomSpacing;
    public final WarningView warningView;

    /**
     * The argument order differs from the field order: body, button, warning, container, then
     * spacing.
     */
    public MessageBinding(Object obj, View view, InsetTextView insetTextView, SecondaryButton secondaryButton, WarningView warningView, LinearLayout linearLayout, View view2) {
        // Zero local fields, so nothing here is observed for changes.
        super(obj, view, 0);
        this.bodyText = insetTextView;
        this.messageButton = secondaryButton;
        this.warningView = warningView;
        this.specialCircumstanceContainer = linearLayout;
        this.viewNoActionBottomSpacing = view2;
    }
}
