/*
 * Card data pairing a body text resource id with an optional potential bonus amount; equality
 * needs both to match, and a null amount equals only another null.
 */
package app.savings;

import app.account.model.MoneyAmount;
import kotlin.jvm.internal.Intrinsics;

public final class TordaToCard {
    public final int bodyText;
    public final MoneyAmount potentialBonusAmount;

    /**
     * potentialBonusAmount may be null; both hashing and equality handle that case.
     */
    public TordaToCard(int bodyText, MoneyAmount potentialBonusAmount) {
        this.bodyText = bodyText;
        this.potentialBonusAmount = potentialBonusAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordaToCard)) {
            return false;
        }
        TordaToCard tordaToCard = (TordaToCard) other;
        if (this.bodyText != tordaToCard.bodyText) {
            return false;
        }
        return Intrinsics.areEqual(this.potentialBonusAmount, tordaToCard.potentialBonusAmount);
    }

    @Override
    public int hashCode() {
        // Example: bodyText 7 with a null amount hashes to 7 * 31 + 0 = 217, because
        // Integer.hashCode returns the value itself.
        return (Integer.hashCode(this.bodyText) * 31) + (this.potentialBonusAmount == null ? 0 : this.potentialBonusAmount.hashCode());
    }

    @Override
    public String toString() {
        return "TordaToCard(bodyText=" + this.bodyText + ", potentialBonusAmount=" + this.potentialBonusAmount + ")";
    }
}
