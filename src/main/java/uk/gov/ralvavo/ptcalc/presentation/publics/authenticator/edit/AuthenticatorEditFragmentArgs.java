/*
 * Holds the edit screen's arguments in a raw map keyed by accountKey and account. fromBundle
 * requires both keys in a Bundle and copies their values into a new instance. The typed getters
 * read the values back, and equals, hashCode and toString all go through those getters.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount;

public class AuthenticatorEditFragmentArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  public AuthenticatorEditFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs __result = new  uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs();
    // Set before any read so the Bundle can rebuild the AuthenticatorAccount value from its
    // parcelled form.
    bundle.setClassLoader( uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs.class.getClassLoader());
    // A key mapped to null passes this check and null is stored; the edit-action directions always
    // write accountKey, as null when unset.
    if (bundle.containsKey("accountKey")) {
      @SuppressWarnings("CheckResult")
      String accountKey = bundle.getString("accountKey");
      __result.arguments.put("accountKey", accountKey);
    } else {
      throw new IllegalArgumentException("Required argument \"accountKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("account")) {
      // Tests the declared class rather than the stored value, so every call takes the same
      // branch; a class that is neither Parcelable nor Serializable would make every bundle fail
      // here.
      if (Parcelable.class.isAssignableFrom(AuthenticatorAccount.class) || Serializable.class.isAssignableFrom(AuthenticatorAccount.class)) {
        AuthenticatorAccount account = (AuthenticatorAccount) bundle.get("account");
        __result.arguments.put("account", account);
      } else {
        throw new UnsupportedOperationException(AuthenticatorAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthenticatorAccount getAccount() {
    return (AuthenticatorAccount) arguments.get("account");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccountKey() {
    return (String) arguments.get("accountKey");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AuthenticatorEditFragmentArgs.class != object.getClass()) {
        return false;
    }
    uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs that = (uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragmentArgs) object;
    // Presence is compared first, so an instance holding a key mapped to null differs from one
    // lacking the key, although both getters return null.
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
    // Only values are hashed, which stays consistent with equals; with both values null the result
    // is 31 * 31 = 961.
    result = 31 * result + (getAccountKey() != null ? getAccountKey().hashCode() : 0);
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthenticatorEditFragmentArgs{"
        + "accountKey=" + getAccountKey()
        + ", account=" + getAccount()
        + "}";
  }
}
