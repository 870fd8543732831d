/*
 * Holds ten views of a warning form as public final fields: a content card, a back button, body
 * text, an inline WarningView, four TextInputView fields, a ScrollView and a confirm button. The
 * constructor stores them once and tells the base class to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class WarningFormBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final PrimaryCardView contentCard;
    public final SecondaryButton formBackButton;
    public final TextView formBodyOne;
    public final WarningView formWarningInlineView;
    public final TextInputView firstInputView;
    public final TextInputView secondInputView;
    public final TextInputView thirdInputView;
    public final TextInputView fourthInputView;
    public final ScrollView warningScroll;
    public final PrimaryButton yesConfirmButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four input views share a type, so the caller's argument order alone decides which view
     * becomes first, second, third or fourth.
     */
    public WarningFormBindingBase(Object bindingComponent, View root, PrimaryCardView contentCard, SecondaryButton formBackButton, TextView formBodyOne, WarningView formWarningInlineView, TextInputView firstInputView, TextInputView secondInputView, TextInputView thirdInputView, TextInputView fourthInputView, ScrollView warningScroll, PrimaryButton yesConfirmButton) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.contentCard = contentCard;
        this.formBackButton = formBackButton;
        this.formBodyOne = formBodyOne;
        this.formWarningInlineView = formWarningInlineView;
        this.firstInputView = firstInputView;
        this.secondInputView = secondInputView;
        this.thirdInputView = thirdInputView;
        this.fourthInputView = fourthInputView;
        this.warningScroll = warningScroll;
        this.yesConfirmButton = yesConfirmButton;
    }
}
