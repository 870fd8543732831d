/*
 * Immutable value describing a bank by name and icon URL together with its list of accounts;
 * equality and hashing cover all three fields, so two banks match only when their account lists
 * are equal element by element.
 */
package app.account.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Bank {
    public final String name;
    public final String iconUrl;
    public final List<BankAccount> accounts;

    /**
     * Name and icon URL must be non-null; accounts may be null and is kept as the very list passed
     * in.
     */
    public Bank(String name, String iconUrl, ArrayList<BankAccount> accounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.name = name;
        this.iconUrl = iconUrl;
        this.accounts = accounts;
    }

    public String toString() {
        return "Bank(name="+name+", iconUrl="+iconUrl+", accounts="+accounts+")";
    }

    public int hashCode() {
        int r = name.hashCode();
        r = 31*r + iconUrl.hashCode();
        r = 31*r + (accounts == null ? 0 : accounts.hashCode());
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Bank)) return false;
        Bank x = (Bank)o;
        if (!name.equals(x.name)) return false;
        if (!iconUrl.equals(x.iconUrl)) return false;
        if (!Intrinsics.areEqual(accounts, x.accounts)) return false;
        return true;
    }
}
