/*
 * Describes the navigation action from the access codes screen to the authenticator edit screen.
 * The constructor puts the account into a public raw map, and getArguments turns that map into the
 * Bundle that the edit screen's argument class reads back. getActionId names the action. equals,
 * hashCode and toString read through the typed getters, and hashCode and toString also include the
 * action id.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount;

public class AccessCodesFragmentDirections$ActionAccessCodesFragmentToAuthenticatorEditFragment implements NavDirections {
  @NonNull
  public final HashMap arguments = new HashMap();

  /**
   * Stores account under the same key that getArguments and getAccount read; a null account is
   * accepted and stored as is.
   */
  public AccessCodesFragmentDirections$ActionAccessCodesFragmentToAuthenticatorEditFragment(@NonNull AuthenticatorAccount account,
      AccessCodesFragmentDirections$1 marker) {
    this.arguments.put("account", account);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // accountKey is always written, as null when absent from the map, so the receiving fromBundle
    // check for that key never fails on a bundle built here.
    if (arguments.containsKey("accountKey")) {
      String accountKey = (String) arguments.get("accountKey");
      __result.putString("accountKey", accountKey);
    } else {
      __result.putString("accountKey", null);
    }
    if (arguments.containsKey("account")) {
      AuthenticatorAccount account = (AuthenticatorAccount) arguments.get("account");
      // The null test lets a null account go through putParcelable even when the class is not
      // Parcelable, since casting null never throws.
      if (Parcelable.class.isAssignableFrom(AuthenticatorAccount.class) || account == null) {
        __result.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
      } else if (Serializable.class.isAssignableFrom(AuthenticatorAccount.class)) {
        __result.putSerializable("account", (Serializable) Serializable.class.cast(account));
      } else {
        throw new UnsupportedOperationException(AuthenticatorAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return uk.gov.ralvavo.ptcalc.R.id.action_accessCodesFragment_to_authenticatorEditFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccountKey() {
    // No method of this class puts accountKey, so this returns null unless a caller adds it to the
    // public map.
    return (String) arguments.get("accountKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthenticatorAccount getAccount() {
    return (AuthenticatorAccount) arguments.get("account");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AccessCodesFragmentDirections$ActionAccessCodesFragmentToAuthenticatorEditFragment.class != object.getClass()) {
        return false;
    }
    AccessCodesFragmentDirections$ActionAccessCodesFragmentToAuthenticatorEditFragment that = (AccessCodesFragmentDirections$ActionAccessCodesFragmentToAuthenticatorEditFragment) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAccountKey() != null ? getAccountKey().hashCode() : 0);
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    // The action id is mixed in last; with both values null the hash is 31 * 961 plus the action
    // id, that is 29791 plus it.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAccessCodesFragmentToAuthenticatorEditFragment(actionId=" + getActionId() + "){"
        + "accountKey=" + getAccountKey()
        + ", account=" + getAccount()
        + "}";
  }
}
