/*
 * Immutable ReasonModel variant holding a title int plus two lists of ints, one for body lines and
 * one for bullets, both required non-null. equals and hashCode use List semantics, so the order
 * and values of both lists matter: bodies [1, 2] and [2, 1] are different.
 */
package app.dradador;

import app.util.CompatHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.ReasonModel;
import app.util4.BundleUtils;


public final class ReasonTitleBodyWithBullet extends ReasonModel {
    public final int title;
    public final List<Integer> listOfBody;
    public final List<Integer> listOfBullet;

    public ReasonTitleBodyWithBullet(int i, List<Integer> list, List<Integer> list2) {
        Intrinsics.checkNotNullParameter(list, "listOfBody");
        Intrinsics.checkNotNullParameter(list2, "listOfBullet");
        this.title = i;
        this.listOfBody = list;
        this.listOfBullet = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonTitleBodyWithBullet)) {
            return false;
        }
        ReasonTitleBodyWithBullet reasonTitleBodyWithBullet = (ReasonTitleBodyWithBullet) obj;
        if (this.title != reasonTitleBodyWithBullet.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfBody, reasonTitleBodyWithBullet.listOfBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfBullet, reasonTitleBodyWithBullet.listOfBullet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds title times 31 with listOfBody's hash through the helper, then adds listOfBullet's
        // hash; both lists are dereferenced here, which the constructor's null checks allow.
        return this.listOfBullet.hashCode() + BundleUtils.hashList(this.listOfBody, Integer.hashCode(this.title) * 31, 31);
    }

    public final String toString() {
        return "ReasonTitleBodyWithBullet(title=" + this.title + ", listOfBody=" + this.listOfBody + ", listOfBullet=" + this.listOfBullet + ")";
    }
}
