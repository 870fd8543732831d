package app.databinding;

import android.view.View;

import databinding.BaseDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Base for a settings-style layout of cards, switch rows and summary rows; subclasses supply the
 * binding logic.
 */
public abstract class CardsBindingBase extends BaseDataBinding {
    /**
     * Value passed where no view id applies.
     */
    public static final int NO_ID = 0;
    public final IconButtonCardView topCard;
    public final IconButtonCardView secondaryCard;
    public final IconButtonCardView tertiaryCard;
    public final IconButtonCardView quaternaryCard;
    public final SwitchRowView firstSwitchRow;
    public final SwitchRowView secondSwitchRow;
    public final SecondaryButton secondaryButton;
    public final PrimaryCardView headerCard;
    public final SummaryRowView summaryRow;
    public final SecondaryButton secondaryActionButton;
    public final SwitchRowView thirdSwitchRow;
    public final PrimaryCardView noticeCard;
    public final SummaryRowView secondSummaryRow;
    public final PrimaryCardView tipCard;
    public final AbstractToolbarBinding warningBinding;
    public final SummaryRowView thirdSummaryRow;
    public final SummaryRowView fourthSummaryRow;
    public final SummaryRowView fifthSummaryRow;
    public final SummaryRowView sixthSummaryRow;
    public final IconButtonCardView lastIconCard;
    public final SwitchRowView lastSwitchRow;
    /**
     * Holds a settings view model despite the name; the subclass reads it when binding.
     */
    public settings.SettingsViewModel mLifecycleOwner;

    public CardsBindingBase(Object bindingComponent, View root, IconButtonCardView topCard, IconButtonCardView secondaryCard, IconButtonCardView tertiaryCard, IconButtonCardView quaternaryCard, SwitchRowView firstSwitchRow, SwitchRowView secondSwitchRow, SecondaryButton secondaryButton, PrimaryCardView headerCard, SummaryRowView summaryRow, SecondaryButton secondaryActionButton, SwitchRowView thirdSwitchRow, PrimaryCardView noticeCard, SummaryRowView secondSummaryRow, PrimaryCardView tipCard, AbstractToolbarBinding warningBinding, SummaryRowView thirdSummaryRow, SummaryRowView fourthSummaryRow, SummaryRowView fifthSummaryRow, SummaryRowView sixthSummaryRow, IconButtonCardView lastIconCard, SwitchRowView lastSwitchRow) {
        // 2 is the number of observable fields this layout tracks; onFieldChange ids in subclasses
        // must fall in 0..1.
        super(2, root, bindingComponent);
        this.topCard = topCard;
        this.secondaryCard = secondaryCard;
        this.tertiaryCard = tertiaryCard;
        this.quaternaryCard = quaternaryCard;
        this.firstSwitchRow = firstSwitchRow;
        this.secondSwitchRow = secondSwitchRow;
        this.secondaryButton = secondaryButton;
        this.headerCard = headerCard;
        this.summaryRow = summaryRow;
        this.secondaryActionButton = secondaryActionButton;
        this.thirdSwitchRow = thirdSwitchRow;
        this.noticeCard = noticeCard;
        this.secondSummaryRow = secondSummaryRow;
        this.tipCard = tipCard;
        this.warningBinding = warningBinding;
        this.thirdSummaryRow = thirdSummaryRow;
        this.fourthSummaryRow = fourthSummaryRow;
        this.fifthSummaryRow = fifthSummaryRow;
        this.sixthSummaryRow = sixthSummaryRow;
        this.lastIconCard = lastIconCard;
        this.lastSwitchRow = lastSwitchRow;
    }
}
