/*
 * Pairs the first-bonus row with the final-bonus row; the view model publishes both together.
 */
package bonusinfo;

public final class BonusInfoContent {
    public final BonusItem firstBonus;
    public final BonusSummaryItem finalBonus;

    public BonusInfoContent(BonusItem bonusItem, BonusSummaryItem bonusSummaryItem) {
        this.firstBonus = bonusItem;
        this.finalBonus = bonusSummaryItem;
    }
}
