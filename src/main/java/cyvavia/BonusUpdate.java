/*
 * Holds seven public mutable fields: a CurrentBonusTerm, a month count and five MoneyAmount
 * values. equals compares every field, and hashCode and toString combine the same seven fields in
 * the same order.
 */
package cyvavia;

import kotlin.jvm.internal.Intrinsics;

import app.account.model.MoneyAmount;

import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;

public final class BonusUpdate {

    /**
     * The fields are public and mutable, so changing one after the object is placed in a
     * hash-based collection changes its hash.
     */
    public IxraDexAccount$CurrentBonusTerm currentBonusTerm;
    public int monthsUntilBonus;
    public MoneyAmount currentBonus;
    public MoneyAmount highestBalance;
    public MoneyAmount potentialBonusAtCurrentRate;
    public MoneyAmount potentialBonusWithFiveMore;
    public MoneyAmount maxBonus;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BonusUpdate)) return false;

        BonusUpdate that = (BonusUpdate) other;

        // currentBonusTerm is compared with != (reference identity), not equals. The five amounts
        // go through Intrinsics.areEqual, which also treats two nulls as equal.
        if (currentBonusTerm != that.currentBonusTerm) return false;
        if (monthsUntilBonus != that.monthsUntilBonus) return false;
        if (!Intrinsics.areEqual(currentBonus, that.currentBonus)) return false;
        if (!Intrinsics.areEqual(highestBalance, that.highestBalance)) return false;
        if (!Intrinsics.areEqual(potentialBonusAtCurrentRate, that.potentialBonusAtCurrentRate)) return false;
        if (!Intrinsics.areEqual(potentialBonusWithFiveMore, that.potentialBonusWithFiveMore)) return false;
        if (!Intrinsics.areEqual(maxBonus, that.maxBonus)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Every reference field is dereferenced, so hashCode needs currentBonusTerm and all five
        // amounts to be set. monthsUntilBonus is added as its raw int value.
        int result = currentBonusTerm.hashCode();
        result = 31 * result + monthsUntilBonus;
        result = 31 * result + currentBonus.hashCode();
        result = 31 * result + highestBalance.hashCode();
        result = 31 * result + potentialBonusAtCurrentRate.hashCode();
        result = 31 * result + potentialBonusWithFiveMore.hashCode();
        result = 31 * result + maxBonus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BonusUpdate(currentBonusTerm=" + currentBonusTerm +
                ", monthsUntilBonus=" + monthsUntilBonus +
                ", currentBonus=" + currentBonus +
                ", highestBalance=" + highestBalance +
                ", potentialBonusAtCurrentRate=" + potentialBonusAtCurrentRate +
                ", potentialBonusWithFiveMore=" + potentialBonusWithFiveMore +
                ", maxBonus=" + maxBonus + ")";
    }
}
