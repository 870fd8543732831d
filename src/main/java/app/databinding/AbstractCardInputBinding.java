/*
 * Holds the views of a card input screen: an icon button card, a text input, a continue button and
 * the binding of an included toolbar layout. The constructor sets all of them once.
 */
package app.databinding;

import android.view.View;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class AbstractCardInputBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final IconButtonCardView cardView;
    public final PrimaryButton continueButton;
    public final TextInputView inputView;
    /**
     * This is a nested binding rather than a view, so the toolbar's own fields are reached through
     * it.
     */
    public final AbstractToolbarBinding toolbarBinding;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractCardInputBinding(Object obj, View view, IconButtonCardView iconButtonCardView, TextInputView textInputView, PrimaryButton primaryButton, AbstractToolbarBinding abstractToolbarBinding) {
        super(1, view, obj);
        this.cardView = iconButtonCardView;
        this.inputView = textInputView;
        this.continueButton = primaryButton;
        this.toolbarBinding = abstractToolbarBinding;
    }
}
