/*
 * Link target for SSO buttons. It holds the URL chosen by toButtonViewState, with or without
 * campaign parameters, and is compared and hashed by that string.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import common.ContextUtils;

public final class SsoLink extends ContextUtils {
   public final String url;

   public SsoLink(String url) {
      // A null URL is rejected here, so hashCode can always dereference url.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SsoLink)) {
         return false;
      } else {
         SsoLink that = (SsoLink)other;
         return Intrinsics.areEqual(this.url, that.url);
      }
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return "Sso(url=" + this.url + ")";
   }
}
