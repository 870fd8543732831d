/*
 * Base binding for a summary page: a LinearLayout container and seven MaterialCardView cards with
 * the views inside them, each card with its own mix of heading or title-body view, text, warning,
 * icon and primary or secondary button. It stores twenty-eight views as passed, observes no fields
 * and leaves all binding logic to subclasses; inflate builds the layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class SummaryPageBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * First card: secondary button, heading, text and warning.
     */
    public final MaterialCardView firstCard;
    public final SecondaryButton firstButton;
    public final Heading5 firstHeading;
    public final TextView firstText;
    public final WarningView firstWarning;
    /**
     * Fourth card: primary button, title-body view and warning, with no separate text.
     */
    public final MaterialCardView fourthCard;
    public final PrimaryButton fourthButton;
    public final H5TitleBodyView fourthTitleBody;
    public final WarningView fourthWarning;
    /**
     * Fifth card: secondary button, heading and text, with no warning.
     */
    public final MaterialCardView fifthCard;
    public final SecondaryButton fifthButton;
    public final Heading5 fifthHeading;
    public final TextView fifthText;
    /**
     * Sixth card: an icon and text, with no heading or button.
     */
    public final MaterialCardView sixthCard;
    public final ImageView sixthIcon;
    public final TextView sixthText;
    /**
     * Seventh card: heading and text only.
     */
    public final MaterialCardView seventhCard;
    public final Heading5 seventhHeading;
    public final TextView seventhText;
    /**
     * Second card: secondary button, title-body view and text.
     */
    public final MaterialCardView secondCard;
    public final SecondaryButton secondButton;
    public final H5TitleBodyView secondTitleBody;
    public final TextView secondText;
    /**
     * Holds the cards; it is passed between the fourth and fifth cards' views.
     */
    public final LinearLayout summaryContainer;
    /**
     * Third card: primary button, heading and warning, with no text.
     */
    public final MaterialCardView thirdCard;
    public final PrimaryButton thirdButton;
    public final Heading5 thirdHeading;
    public final WarningView thirdWarning;

    /**
     * Views are taken card by card, first to seventh, with summaryContainer after the fourth card,
     * but the order inside each card varies; for the first card it is text, button, card, heading,
     * warning. Many parameters share a type, so a misplaced argument compiles and is stored in the
     * wrong field.
     */
    public SummaryPageBinding(Object _bindingComponent, View _root, TextView firstText,
            SecondaryButton firstButton, MaterialCardView firstCard, Heading5 firstHeading, WarningView firstWarning,
            SecondaryButton secondButton, MaterialCardView secondCard, H5TitleBodyView secondTitleBody, TextView secondText,
            PrimaryButton thirdButton, MaterialCardView thirdCard, Heading5 thirdHeading, WarningView thirdWarning,
            PrimaryButton fourthButton, MaterialCardView fourthCard, H5TitleBodyView fourthTitleBody,
            WarningView fourthWarning, LinearLayout summaryContainer, TextView fifthText, SecondaryButton fifthButton,
            MaterialCardView fifthCard, Heading5 fifthHeading, TextView sixthText, MaterialCardView sixthCard, ImageView sixthIcon,
            TextView seventhText, MaterialCardView seventhCard, Heading5 seventhHeading) {
        // Passes 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.firstCard = firstCard;
        this.firstHeading = firstHeading;
        this.firstWarning = firstWarning;
        this.secondButton = secondButton;
        this.secondCard = secondCard;
        this.secondTitleBody = secondTitleBody;
        this.secondText = secondText;
        this.thirdButton = thirdButton;
        this.thirdCard = thirdCard;
        this.thirdHeading = thirdHeading;
        this.thirdWarning = thirdWarning;
        this.fourthButton = fourthButton;
        this.fourthCard = fourthCard;
        this.fourthTitleBody = fourthTitleBody;
        this.fourthWarning = fourthWarning;
        this.summaryContainer = summaryContainer;
        this.fifthText = fifthText;
        this.fifthButton = fifthButton;
        this.fifthCard = fifthCard;
        this.fifthHeading = fifthHeading;
        this.sixthText = sixthText;
        this.sixthCard = sixthCard;
        this.sixthIcon = sixthIcon;
        this.seventhText = seventhText;
        this.seventhCard = seventhCard;
        this.seventhHeading = seventhHeading;
    }

    /**
     * Inflates fragment_tax_credits_renewal_button (the summary's renewal card) through the app's data-binder mapper.
     */
    public static SummaryPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_renewal_button, parent, attachToParent, null);
    }
}
