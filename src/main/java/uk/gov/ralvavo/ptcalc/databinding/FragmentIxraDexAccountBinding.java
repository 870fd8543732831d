/*
 * Declares the handles for an account screen built partly from included sub-layouts. Each
 * sub-layout is reached through its own binding: closed card, blocked card, closed bonus card,
 * bonuses panel, pay-in card and error state. Alongside these are many IconButtonCardView cards,
 * two LinearLayout containers, a footer view and an IxraDexAccountViewModel field. The views are
 * handed in through one positional constructor and kept as final fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

public abstract class FragmentIxraDexAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the screen's view model for the layout; this class neither reads nor writes it.
     */
    public IxraDexAccountViewModel mViewModel;

    /**
     * Fields typed as Include...Binding or ViewGenericErrorBinding are bindings of included
     * layouts, so their views are reached through the nested binding rather than directly.
     */
    @NonNull
    public final IncludeHelpAccountClosedCardBinding closedAccountCard;
    @NonNull
    public final IncludeIxraDexBlockedAccountCardBinding blockedAccountCard;
    @NonNull
    public final IncludeIxraDexBonusCardClosedBinding bonusCardClosed;
    @NonNull
    public final IncludeIxraDexBonusesPanelBinding bonusesPanel;
    @NonNull
    public final IconButtonCardView actionCard;
    @NonNull
    public final ViewGenericErrorBinding errorState;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final IconButtonCardView secondaryCard;
    @NonNull
    public final IncludeIxraDexPayInCardBinding payInCard;
    @NonNull
    public final IconButtonCardView fourthCard;
    @NonNull
    public final IconButtonCardView fifthCard;
    @NonNull
    public final IconButtonCardView sixthCard;
    @NonNull
    public final IconButtonCardView seventhCard;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final IconButtonCardView eighthCard;
    @NonNull
    public final IconButtonCardView ninthCard;
    @NonNull
    public final IconButtonCardView tenthCard;
    @NonNull
    public final IconButtonCardView eleventhCard;
    @NonNull
    public final View footerView;

    /**
     * Twenty views arrive positionally. The IconButtonCardView parameters share a type, so
     * swapping two still compiles but binds the wrong card to a field.
     */
    public FragmentIxraDexAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeHelpAccountClosedCardBinding closedAccountCard,
        IncludeIxraDexBlockedAccountCardBinding blockedAccountCard,
        IncludeIxraDexBonusCardClosedBinding bonusCardClosed,
        IncludeIxraDexBonusesPanelBinding bonusesPanel, IconButtonCardView actionCard,
        ViewGenericErrorBinding errorState, LinearLayout topLayout,
        FragmentContainerView fragmentOrActionCard, IconButtonCardView secondaryCard,
        IncludeIxraDexPayInCardBinding payInCard,
        IconButtonCardView fourthCard, IconButtonCardView fifthCard,
        IconButtonCardView sixthCard, IconButtonCardView seventhCard, LinearLayout bottomLayout,
        IconButtonCardView eighthCard,
        IconButtonCardView ninthCard, IconButtonCardView tenthCard, IconButtonCardView eleventhCard,
        View footer) {
        // The local field count is passed straight to the base class, which sizes its observer
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.closedAccountCard = closedAccountCard;
        this.blockedAccountCard = blockedAccountCard;
        this.bonusCardClosed = bonusCardClosed;
        this.bonusesPanel = bonusesPanel;
        this.actionCard = actionCard;
        this.errorState = errorState;
        this.topLayout = topLayout;
        this.secondaryCard = secondaryCard;
        this.payInCard = payInCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.bottomLayout = bottomLayout;
        this.eighthCard = eighthCard;
        this.ninthCard = ninthCard;
        this.tenthCard = tenthCard;
        this.eleventhCard = eleventhCard;
        // The footer parameter is stored as footerView, and callers reach it by that name.
        this.footerView = footer;
    }

}
