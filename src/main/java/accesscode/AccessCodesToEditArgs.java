/*
 * Navigation action to the access-code edit screen, holding its arguments in a map. The
 * constructor puts the account and an explicit null accountNameAndIssuer, but not accountKey,
 * whose getter then reads null. getArguments turns the map into a Bundle for the navigation
 * library. equals, hashCode and toString are built from the three getters plus the action id.
 */
package accesscode;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;

public final class AccessCodesToEditArgs implements NavDirections {
    /**
     * Key presence matters: getArguments and equals treat a key mapped to null differently from a
     * missing key.
     */
    public final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public AccessCodesToEditArgs(AccessCodeAccount account) {
        this.arguments.put("account", account);
        // Stored as an explicit null, so the Bundle built by getArguments always contains this
        // key.
        this.arguments.put("accountNameAndIssuer", null);
    }

    public AccessCodeAccount getAccount() {
        return (AccessCodeAccount) arguments.get("account");
    }

    public String getAccountKey() {
        return (String) arguments.get("accountKey");
    }

    public String getAccountNameAndIssuer() {
        return (String) arguments.get("accountNameAndIssuer");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // accountKey is always written, as null when absent, so the destination always finds the
        // key.
        if (arguments.containsKey("accountKey")) {
            String accountKey = (String) arguments.get("accountKey");
            __result.putString("accountKey", accountKey);
        } else {
            __result.putString("accountKey", null);
        }
        if (arguments.containsKey("account")) {
            AccessCodeAccount account = (AccessCodeAccount) arguments.get("account");
            // The checks are on the class, not the value. A null account is stored as a null
            // Parcelable, Parcelable wins over Serializable, and a class implementing neither
            // makes getArguments throw.
            if (Parcelable.class.isAssignableFrom(AccessCodeAccount.class) || account == null) {
                __result.putParcelable("account", Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(AccessCodeAccount.class)) {
                __result.putSerializable("account", Serializable.class.cast(account));
            } else {
                throw new UnsupportedOperationException(AccessCodeAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Written only when present, although the constructor always puts it.
        if (arguments.containsKey("accountNameAndIssuer")) {
            String accountNameAndIssuer = (String) arguments.get("accountNameAndIssuer");
            __result.putString("accountNameAndIssuer", accountNameAndIssuer);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_accessCodesFragment_to_accessCodesEditFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AccessCodesToEditArgs that = (AccessCodesToEditArgs) object;
        // Comparing key presence first makes a missing key and a null-valued key unequal, even
        // though both getters return null.
        if (arguments.containsKey("accountKey") != that.arguments.containsKey("accountKey")) {
            return false;
        }
        if (getAccountKey() != null ? !getAccountKey().equals(that.getAccountKey()) : that.getAccountKey() != null) {
            return false;
        }
        if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        if (arguments.containsKey("accountNameAndIssuer") != that.arguments.containsKey("accountNameAndIssuer")) {
            return false;
        }
        if (getAccountNameAndIssuer() != null ? !getAccountNameAndIssuer().equals(that.getAccountNameAndIssuer()) : that.getAccountNameAndIssuer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getAccountKey() != null ? getAccountKey().hashCode() : 0);
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        result = 31 * result + (getAccountNameAndIssuer() != null ? getAccountNameAndIssuer().hashCode() : 0);
        // The action id is hashed although equals ignores it; it is a constant, so equal objects
        // still hash alike.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionAccessCodesFragmentToAccessCodesEditFragment(actionId=" + getActionId() + "){"
                + "accountKey=" + getAccountKey()
                + ", account=" + getAccount()
                + ", accountNameAndIssuer=" + getAccountNameAndIssuer()
                + "}";
    }
}
