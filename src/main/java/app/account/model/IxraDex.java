/*
 * Mutable holder of nine public fields: two info URLs, a state value, account-home and pay-in
 * URLs, account and shuttered flags, shuttering details and a user error. It has only the implicit
 * no-argument constructor, so callers fill the fields after creation, and equality and hashing
 * read whatever the fields hold at that moment.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;

public final class IxraDex {
    public String infoUrl;
    public String infoUrlSso;
    public IxraDexState state;
    public String accountHomeUrl;
    public String payInMoneyUrl;
    public boolean hasAccount;
    public boolean isShuttered;
    public Shuttering shuttering;
    public String userError;

    public String toString() {
        return "IxraDex(infoUrl="+infoUrl+", infoUrlSso="+infoUrlSso+", state="+ state +", accountHomeUrl="+accountHomeUrl+", payInMoneyUrl="+payInMoneyUrl+
            ", hasAccount="+hasAccount+", isShuttered="+isShuttered+", shuttering="+shuttering+", userError="+userError+")";
    }

    /**
     * Every reference field is null-guarded because nothing here sets them, and changing a field
     * after the object is used as a hash key changes this result.
     */
    public int hashCode() {
        int r = infoUrl==null ? 0 : infoUrl.hashCode();
        r = 31*r + (infoUrlSso==null ? 0 : infoUrlSso.hashCode());
        r = 31*r + (state==null ? 0 : state.hashCode());
        r = 31*r + (accountHomeUrl==null ? 0 : accountHomeUrl.hashCode());
        r = 31*r + (payInMoneyUrl==null ? 0 : payInMoneyUrl.hashCode());
        r = 31*r + Boolean.hashCode(hasAccount);
        r = 31*r + Boolean.hashCode(isShuttered);
        r = 31*r + (shuttering==null ? 0 : shuttering.hashCode());
        r = 31*r + (userError==null ? 0 : userError.hashCode());
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof IxraDex)) return false;
        IxraDex x = (IxraDex)o;
        if (!Intrinsics.areEqual(infoUrl, x.infoUrl)) return false;
        if (!Intrinsics.areEqual(infoUrlSso, x.infoUrlSso)) return false;
        // state is compared by reference, not with equals.
        if (state != x.state) return false;
        if (!Intrinsics.areEqual(accountHomeUrl, x.accountHomeUrl)) return false;
        if (!Intrinsics.areEqual(payInMoneyUrl, x.payInMoneyUrl)) return false;
        if (hasAccount != x.hasAccount) return false;
        if (isShuttered != x.isShuttered) return false;
        if (!Intrinsics.areEqual(shuttering, x.shuttering)) return false;
        if (!Intrinsics.areEqual(userError, x.userError)) return false;
        return true;
    }
}
