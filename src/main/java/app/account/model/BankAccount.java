/*
 * Immutable record of one bank account, with its owning bank id, display name, icon URL, group and
 * the hasFdp flag, and with value equality over all five fields.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccount {
    public final String bankId;
    public final String name;
    public final String iconUrl;
    public final String group;
    public final boolean hasFdp;

    /**
     * All four strings are checked for null up front, which lets hashCode and equals dereference
     * them without guards.
     */
    public BankAccount(String bankId, String name, String iconUrl, String group, boolean hasFdp) {
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(group, "group");
        this.bankId=bankId;
        this.name=name;
        this.iconUrl=iconUrl;
        this.group=group;
        this.hasFdp=hasFdp;
    }

    public String toString() {
        return "BankAccount(bankId=" + bankId + ", name=" + name + ", iconUrl=" + iconUrl + ", group=" + group + ", hasFdp=" + hasFdp + ")";
    }

    /**
     * Fields fold in declaration order with multiplier 31, and the flag adds Boolean.hashCode,
     * 1231 for true and 1237 for false, so two accounts that differ only in hasFdp get hashes 6
     * apart.
     */
    public int hashCode() {
        int r = bankId.hashCode();
        r = 31*r + name.hashCode();
        r = 31*r + iconUrl.hashCode();
        r = 31*r + group.hashCode();
        return 31*r + Boolean.hashCode(hasFdp);
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof BankAccount)) return false;
        BankAccount x = (BankAccount)o;
        if (!bankId.equals(x.bankId)) return false;
        if (!name.equals(x.name)) return false;
        if (!iconUrl.equals(x.iconUrl)) return false;
        if (!group.equals(x.group)) return false;
        if (hasFdp != x.hasFdp) return false;
        return true;
    }
}
