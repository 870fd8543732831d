/*
 * Carries the arguments for navigating from the authenticator scan screen to the edit screen. The
 * constructor stores the accountKey in a raw map, and getArguments() turns that map into a Bundle.
 * equals, hashCode and toString read the same map through the getters. If no account entry was put
 * in the map, getArguments() still writes the account key with a null value.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount;

public class AuthenticatorScanFragmentDirections$ActionAuthenticatorScanFragmentToAuthenticatorEditFragment implements
    NavDirections {
  /**
   * Raw map keyed by argument name; because it is public and mutable, entries other code adds here
   * show up in getArguments, equals and hashCode.
   */
  public final HashMap arguments = new HashMap();


  // the second parameter only marks this constructor for outer access; it is not used
  public AuthenticatorScanFragmentDirections$ActionAuthenticatorScanFragmentToAuthenticatorEditFragment(String accountKey,
      AuthenticatorScanFragmentDirections$1 accessMarker) {
    // Only accountKey is stored; no account entry is added, so getAccount() returns null until one
    // is put in the map.
    this.arguments.put("accountKey", accountKey);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("account")) {
      AuthenticatorAccount account = (AuthenticatorAccount) arguments.get("account");
      // A null account takes the Parcelable branch whatever the class implements, so putParcelable
      // stores null and the cast cannot fail.
      if (Parcelable.class.isAssignableFrom(AuthenticatorAccount.class) || account == null) {
        __result.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
      } else if (Serializable.class.isAssignableFrom(AuthenticatorAccount.class)) {
        __result.putSerializable("account", (Serializable) Serializable.class.cast(account));
      } else {
        // Reached only for a non-null account whose class is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(AuthenticatorAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no account entry the key is still written with a null value, so the Bundle always
      // contains an account key.
      __result.putSerializable("account", null);
    }
    // accountKey is copied only when present, and the constructor always puts it, so a Bundle from
    // a freshly built action has it.
    if (arguments.containsKey("accountKey")) {
      __result.putString("accountKey", (String) arguments.get("accountKey"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AuthenticatorAccount getAccount() {
    return (AuthenticatorAccount) arguments.get("account");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccountKey() {
    return (String) arguments.get("accountKey");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AuthenticatorScanFragmentDirections$ActionAuthenticatorScanFragmentToAuthenticatorEditFragment.class != object.getClass()) {
        return false;
    }
    AuthenticatorScanFragmentDirections$ActionAuthenticatorScanFragmentToAuthenticatorEditFragment that = (AuthenticatorScanFragmentDirections$ActionAuthenticatorScanFragmentToAuthenticatorEditFragment) object;
    // Presence of each key is compared before its value, so a missing entry and an entry holding
    // null are told apart.
    if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
      return false;
    }
    if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
      return false;
    }
    if (arguments.containsKey("accountKey") != that.arguments.containsKey("accountKey")) {
      return false;
    }
    if (getAccountKey() != null ? !getAccountKey().equals(that.getAccountKey()) : that.getAccountKey() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines account, accountKey and the action id with the 31 multiplier; with a null account
    // the first step gives 31*1+0 = 31, then 31*31 plus the key hash gives 961 plus that hash,
    // before the action id is folded in.
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    result = 31 * result + (getAccountKey() != null ? getAccountKey().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAuthenticatorScanFragmentToAuthenticatorEditFragment(actionId=" + getActionId() + "){" +
        "account=" + getAccount() +
        ", accountKey=" + getAccountKey() +
      "}";
  }

  @Override
  public int getActionId() {
    // Fixed resource id of this navigation action; it feeds hashCode and toString but is not
    // compared in equals.
    return 2131296363;
  }
}
