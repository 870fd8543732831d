/*
 * Immutable ReasonModel variant carrying three ints (title and two bodies), an estimated and an
 * actual amount, and a list of bullet ints. equals compares the ints by value, the amounts
 * null-safely, and the bullet list with List.equals, so bullets must match element for element in
 * the same order.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

import java.math.BigDecimal;
import java.util.List;

import model.ReasonModel;
import app.util4.BundleUtils;


public final class ReasonTitleBodyOneWithAmountWithBullet extends ReasonModel {
    public final int title;
    public final int bodyOne;
    public final int bodyTwo;
    public final BigDecimal estimatedAmount;
    public final BigDecimal actualAmount;
    public final List<Integer> listOfBullet;

    /**
     * Only listOfBullet is checked for null; either amount may be null, and the list reference is
     * stored as given, so later changes to the passed list change this value's equality and hash.
     */
    public ReasonTitleBodyOneWithAmountWithBullet(int i, int i2, int i3, BigDecimal bigDecimal, BigDecimal bigDecimal2, List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "listOfBullet");
        this.title = i;
        this.bodyOne = i2;
        this.bodyTwo = i3;
        this.estimatedAmount = bigDecimal;
        this.actualAmount = bigDecimal2;
        this.listOfBullet = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonTitleBodyOneWithAmountWithBullet)) {
            return false;
        }
        ReasonTitleBodyOneWithAmountWithBullet reasonTitleBodyOneWithAmountWithBullet = (ReasonTitleBodyOneWithAmountWithBullet) obj;
        if (this.title != reasonTitleBodyOneWithAmountWithBullet.title) {
            return false;
        }
        if (this.bodyOne != reasonTitleBodyOneWithAmountWithBullet.bodyOne) {
            return false;
        }
        if (this.bodyTwo != reasonTitleBodyOneWithAmountWithBullet.bodyTwo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedAmount, reasonTitleBodyOneWithAmountWithBullet.estimatedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualAmount, reasonTitleBodyOneWithAmountWithBullet.actualAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfBullet, reasonTitleBodyOneWithAmountWithBullet.listOfBullet)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes title, bodyOne and bodyTwo, then both amounts, through the helpers with multiplier
     * 31, and adds listOfBullet's hash, which follows List.hashCode over the bullet values in
     * order.
     */
    public final int hashCode() {
        return this.listOfBullet.hashCode() + CompatHelpers.combineDecimalHash(this.actualAmount, CompatHelpers.combineDecimalHash(this.estimatedAmount, BundleUtils.hashInt(this.bodyTwo, BundleUtils.hashInt(this.bodyOne, Integer.hashCode(this.title) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "ReasonTitleBodyOneWithAmountWithBullet(title=" + this.title + ", bodyOne=" + this.bodyOne + ", bodyTwo=" + this.bodyTwo + ", estimatedAmount=" + this.estimatedAmount + ", actualAmount=" + this.actualAmount + ", listOfBullet=" + this.listOfBullet + ")";
    }
}
