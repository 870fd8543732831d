/*
 * Carries the three navigation arguments of the access-code edit screen: the account key, the
 * account being renamed and the offered display name. fromBundle reads them from a Bundle into one
 * map and fails if any key is absent, and the getters read that map back. equals, hashCode and
 * toString are built over the same three entries, so two instances match when each key is present
 * in both and holds equal values.
 */
package app.accesscode2;

import app.util4.BundleUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;

public final class AccessCodeEditFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument names; a key holds null when the Bundle had that key with a null
     * value.
     */
    public final HashMap arguments = new HashMap();

    public static AccessCodeEditFragmentArgs fromBundle(Bundle bundle) {
        AccessCodeEditFragmentArgs accessCodeEditFragmentArgs = new AccessCodeEditFragmentArgs();
        // Each argument must be present as a key, but its value may be null; the account key's
        // presence is checked through BundleUtils, the other two through containsKey.
        if (!BundleUtils.hasBundleKey(AccessCodeEditFragmentArgs.class, bundle, "accountKey")) {
            throw new IllegalArgumentException("Required argument \"accountKey\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("accountKey");
        HashMap hashMap = accessCodeEditFragmentArgs.arguments;
        // The map is filled as each check passes; if a later check throws, this half-filled
        // instance is dropped with the exception.
        hashMap.put("accountKey", string);
        if (!bundle.containsKey("account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AccessCodeAccount.class) || Serializable.class.isAssignableFrom(AccessCodeAccount.class)) {
            hashMap.put("account", (AccessCodeAccount) bundle.get("account"));
            if (!bundle.containsKey("accountNameAndIssuer")) {
                throw new IllegalArgumentException("Required argument \"accountNameAndIssuer\" is missing and does not have an android:defaultValue");
            }
            hashMap.put("accountNameAndIssuer", bundle.getString("accountNameAndIssuer"));
            return accessCodeEditFragmentArgs;
        } else {
            throw new UnsupportedOperationException(AccessCodeAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final AccessCodeAccount getAccount() {
        // Returns null both when the Bundle held null and on an instance not built by fromBundle,
        // whose map is empty.
        return (AccessCodeAccount) this.arguments.get("account");
    }

    public final String getAccountKey() {
        return (String) this.arguments.get("accountKey");
    }

    public final String getAccountNameAndIssuer() {
        return (String) this.arguments.get("accountNameAndIssuer");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean noAccount;
        boolean accountMissing;
        boolean noNameAndIssuer;
        boolean nameAndIssuerMissing;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccessCodeEditFragmentArgs accessCodeEditFragmentArgs = (AccessCodeEditFragmentArgs) obj;
        // Presence is compared before value, so an argument stored as null differs from one never
        // stored, although both getters return null.
        if (this.arguments.containsKey("accountKey") != accessCodeEditFragmentArgs.arguments.containsKey("accountKey")) {
            return false;
        }
        if (getAccountKey() == null ? accessCodeEditFragmentArgs.getAccountKey() != null : !getAccountKey().equals(accessCodeEditFragmentArgs.getAccountKey())) {
            return false;
        }
        if (this.arguments.containsKey("account") != accessCodeEditFragmentArgs.arguments.containsKey("account")) {
            return false;
        }
        // For account and name, both sides must be null or both non-null; only then are the
        // non-null values compared with equals.
        if (getAccount() == null) {
            noAccount = true;
        } else {
            noAccount = false;
        }
        if (noAccount != (accessCodeEditFragmentArgs.getAccount() == null)) {
            return false;
        }
        if (getAccount() == null) {
            accountMissing = true;
        } else {
            accountMissing = false;
        }
        if (!accountMissing && !getAccount().equals(accessCodeEditFragmentArgs.getAccount())) {
            return false;
        }
        if (this.arguments.containsKey("accountNameAndIssuer") != accessCodeEditFragmentArgs.arguments.containsKey("accountNameAndIssuer")) {
            return false;
        }
        if (getAccountNameAndIssuer() == null) {
            noNameAndIssuer = true;
        } else {
            noNameAndIssuer = false;
        }
        if (noNameAndIssuer != (accessCodeEditFragmentArgs.getAccountNameAndIssuer() == null)) {
            return false;
        }
        if (getAccountNameAndIssuer() == null) {
            nameAndIssuerMissing = true;
        } else {
            nameAndIssuerMissing = false;
        }
        if (nameAndIssuerMissing || getAccountNameAndIssuer().equals(accessCodeEditFragmentArgs.getAccountNameAndIssuer())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three values with multiplier 31, counting null as 0: ((key + 31) * 31 +
        // account) * 31 + name. For example, all three null gives 31 * 31 * 31 = 29791.
        return (((((getAccountKey() != null ? getAccountKey().hashCode() : 0) + 31) * 31) + (getAccount() != null ? getAccount().hashCode() : 0)) * 31) + (getAccountNameAndIssuer() != null ? getAccountNameAndIssuer().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessCodeEditFragmentArgs{accountKey=" + getAccountKey() + ", account=" + getAccount() + ", accountNameAndIssuer=" + getAccountNameAndIssuer() + "}";
    }
}
