/*
 * Holds the views of the TordaTo screen as public final fields, filled once from constructor
 * arguments that a subclass passes in. It has no variables or bind logic of its own, so the views
 * are driven entirely by code that reads these fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView;

public abstract class FragmentTordaToBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout appliesToYourPartnerContainer;
    @NonNull
    public final IconButtonCardView cardOne;
    @NonNull
    public final IconButtonCardView cards;
    @NonNull
    public final IconButtonCardView cards1;
    @NonNull
    public final IconButtonCardView cards3;
    @NonNull
    public final StatusView firstTimePopup;
    @NonNull
    public final TextView lastUpdatedDate;
    @NonNull
    public final TextView lastUpdatedLabel;
    @NonNull
    public final SavingsIconTextView savingsBoostText;
    @NonNull
    public final AnimatedPieWithTextView savingsPie1;
    @NonNull
    public final AnimatedPieWithTextView savingsPie2;
    @NonNull
    public final AnimatedPieWithTextView savingsPie3;
    @NonNull
    public final AnimatedPieWithTextView savingsPie4;
    @NonNull
    public final SavingsIconTextView savingsTerm;
    @NonNull
    public final TextView tapThemToFollowTheirSavings;
    @NonNull
    public final Heading5 tapThemToFollowTheirSavingsTitle;

    /**
     * Several runs of parameters share a type: cards, cards1 and cards3; savingsPie1 to
     * savingsPie4; savingsBoostText and savingsTerm; heading and tapThemToFollowTheirSavingsTitle.
     * A subclass that passes two of these in swapped order still compiles, and each field then
     * points at the other view.
     */
    public FragmentTordaToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView appliesToSelf
        , MaterialCardView appliesToSpouse
        , LinearLayout appliesToYourPartnerContainer
        , IconButtonCardView cardOne
        , SeparatedViewContainer containerView
        , IconButtonCardView cards
        , IconButtonCardView cards1
        , IconButtonCardView cards3
        , StatusView firstTimePopup
        , StatusCardView flagCard
        , TextView lastUpdatedDate
        , TextView lastUpdatedLabel
        , Heading5 heading
        , SavingsIconTextView savingsBoostText
        , AnimatedPieWithTextView savingsPie1
        , AnimatedPieWithTextView savingsPie2
        , AnimatedPieWithTextView savingsPie3
        , AnimatedPieWithTextView savingsPie4
        , SavingsIconTextView savingsTerm
        , TextView tapThemToFollowTheirSavings
        , Heading5 tapThemToFollowTheirSavingsTitle
        ) {
        // super records the root and the number of observed local fields before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appliesToYourPartnerContainer = appliesToYourPartnerContainer;
        this.cardOne = cardOne;
        this.cards = cards;
        this.cards1 = cards1;
        this.cards3 = cards3;
        this.firstTimePopup = firstTimePopup;
        this.lastUpdatedDate = lastUpdatedDate;
        this.lastUpdatedLabel = lastUpdatedLabel;
        this.savingsBoostText = savingsBoostText;
        // The pies are stored in numeric order. Code that uses savingsPie2 relies on the subclass
        // passing the second pie view in the second pie position.
        this.savingsPie1 = savingsPie1;
        this.savingsPie2 = savingsPie2;
        this.savingsPie3 = savingsPie3;
        this.savingsPie4 = savingsPie4;
        this.savingsTerm = savingsTerm;
        this.tapThemToFollowTheirSavings = tapThemToFollowTheirSavings;
        this.tapThemToFollowTheirSavingsTitle = tapThemToFollowTheirSavingsTitle;
    }
    /**
     * Set in a static block, so it is not a compile-time constant and cannot serve as a case
     * label.
     */
    public static final int PLACEHOLDER_ID;
    static {
        PLACEHOLDER_ID = 0;
    }
}
