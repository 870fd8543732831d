/*
 * Holds the url argument for the in-app web view screen. fromBundle() reads it from a navigation
 * Bundle into a raw map, and getUrl() reads it back. fromBundle() keeps url non-null: a url key
 * that is present but null throws, and a missing key falls back to a fixed default page address.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InAppWebViewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();


  @SuppressWarnings("unchecked")
  public static InAppWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InAppWebViewFragmentArgs __result = new InAppWebViewFragmentArgs();
    // Sets the class loader before any read, so custom classes stored in the Bundle can be
    // unmarshalled.
    bundle.setClassLoader(InAppWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A url key that exists but holds null is rejected with IllegalArgumentException rather than
      // replaced by the default.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      // This default is used only when the Bundle has no url key at all.
      __result.arguments.put("url", "https://www.gov.uk/government/publications/data-protection-act-dpa-information-hm-revenue-and-customs-hold-about-you");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || InAppWebViewFragmentArgs.class != object.getClass()) {
        return false;
    }
    InAppWebViewFragmentArgs that = (InAppWebViewFragmentArgs) object;
    // Key presence is checked first, but fromBundle always puts url, so for instances it builds
    // only the string values decide equality.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InAppWebViewFragmentArgs{" +
        "url=" + getUrl() +
      "}";
  }
}
