/*
 * Abstract base for the PAYE screen binding, holding final references to the screen's views:
 * cards, buttons, containers, status and scroll views, texts, icons and a divider. The constructor
 * receives every mapped view and keeps a subset as fields; the rest are accepted and dropped. A
 * success view state field is declared for implementations to fill and read, and nothing in this
 * class sets it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public abstract class FragmentPayeBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    /**
     * Typed as PayeViewModel.ViewState.Success, so only that type or a subtype can be held; this
     * class never assigns it.
     */
    public uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ViewState.Success mViewState;
    public final android.widget.FrameLayout rootLayout;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton primaryActionButton;
    public final uk.gov.ralvavo.components.organism.headline.HeadlineCardView summaryCard;
    public final uk.gov.ralvavo.components.organism.primary.PrimaryCardView incomeCard;
    public final uk.gov.ralvavo.components.organism.primary.PrimaryCardView taxCard;
    public final uk.gov.ralvavo.components.organism.headline.HeadlineCardView deductionsCard;
    public final com.google.android.material.card.MaterialCardView materialCard;
    public final uk.gov.ralvavo.components.organism.headline.HeadlineCardView bannerCard;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton bannerButton;
    public final uk.gov.ralvavo.components.container.SeparatedViewContainer firstContainer;
    public final uk.gov.ralvavo.components.container.SeparatedViewContainer secondContainer;
    public final uk.gov.ralvavo.components.container.SeparatedViewContainer thirdContainer;
    public final android.widget.FrameLayout contentLayout;
    /**
     * The status and retry views sit alongside the content layout as plain references; nothing in
     * this class shows or hides them.
     */
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton retryButton;
    public final android.widget.ScrollView scrollView;
    /**
     * The help and info icon buttons are kept as separate fields; neither gets a listener in this
     * class.
     */
    public final uk.gov.ralvavo.components.atom.button.IconButton helpIconButton;
    /**
     * The five icon button cards are held individually, first to fifth, rather than in a
     * collection.
     */
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView firstIconCard;
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView secondIconCard;
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView thirdIconCard;
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView fourthIconCard;
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView fifthIconCard;
    public final uk.gov.ralvavo.components.atom.button.IconButton infoIconButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.view.View divider;
    /**
     * footerButton and bannerButton are PrimaryButtons, while primaryActionButton and retryButton
     * are SecondaryButtons.
     */
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton footerButton;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView footerText;

    static {
        ZERO = 0;
    }

    /**
     * Thirty-nine views are passed in; eight of them (primaryCard10, materialCard, primaryCard20,
     * taxTile, ptaTile, fragmentContainerView, ccHeader and ccTitle) are not kept as fields.
     */
    public FragmentPayeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , uk.gov.ralvavo.components.atom.button.SecondaryButton primaryActionButton
        , uk.gov.ralvavo.components.organism.primary.PrimaryCardView primaryCard10
        , uk.gov.ralvavo.components.organism.headline.HeadlineCardView summaryCard
        , com.google.android.material.card.MaterialCardView materialCard
        , uk.gov.ralvavo.components.organism.primary.PrimaryCardView incomeCard
        , uk.gov.ralvavo.components.organism.primary.PrimaryCardView taxCard
        , uk.gov.ralvavo.components.organism.primary.PrimaryCardView primaryCard20
        , uk.gov.ralvavo.components.organism.headline.HeadlineCardView deductionsCard
        , com.google.android.material.card.MaterialCardView materialCard2
        , uk.gov.ralvavo.components.organism.headline.HeadlineCardView bannerCard
        , uk.gov.ralvavo.components.atom.button.PrimaryButton bannerButton
        , uk.gov.ralvavo.components.container.SeparatedViewContainer firstContainer
        , uk.gov.ralvavo.components.container.SeparatedViewContainer secondContainer
        , uk.gov.ralvavo.components.container.SeparatedViewContainer thirdContainer
        , android.widget.FrameLayout contentLayout
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , uk.gov.ralvavo.components.atom.button.SecondaryButton retryButton
        , android.widget.ScrollView scrollView
        , uk.gov.ralvavo.components.atom.button.IconButton helpIconButton
        , uk.gov.ralvavo.components.organism.card.IconButtonCardView firstIconCard
        , uk.gov.ralvavo.components.organism.card.IconButtonCardView secondIconCard
        , uk.gov.ralvavo.components.organism.card.IconButtonCardView thirdIconCard
        , uk.gov.ralvavo.components.organism.card.IconButtonCardView fourthIconCard
        , uk.gov.ralvavo.components.organism.card.IconButtonCardView fifthIconCard
        , uk.gov.ralvavo.components.atom.button.IconButton infoIconButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout taxTile
        , android.widget.LinearLayout ptaTile
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.view.View divider
        , uk.gov.ralvavo.components.atom.button.PrimaryButton footerButton
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.TextView footerText
        , android.widget.TextView ccHeader
        , android.widget.TextView ccTitle
        ) {
        // The superclass receives only the component, root and local field count; every view
        // reference is set here, and as final fields they stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryActionButton = primaryActionButton;
        this.summaryCard = summaryCard;
        this.incomeCard = incomeCard;
        this.taxCard = taxCard;
        this.deductionsCard = deductionsCard;
        // The materialCard field takes the second MaterialCardView argument, materialCard2, so
        // swapping those two arguments would bind the other card.
        this.materialCard = materialCard2;
        this.bannerCard = bannerCard;
        this.bannerButton = bannerButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.helpIconButton = helpIconButton;
        this.firstIconCard = firstIconCard;
        this.secondIconCard = secondIconCard;
        this.thirdIconCard = thirdIconCard;
        this.fourthIconCard = fourthIconCard;
        this.fifthIconCard = fifthIconCard;
        this.infoIconButton = infoIconButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nestedScrollView = nestedScrollView;
        this.divider = divider;
        this.footerButton = footerButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
    }
}
