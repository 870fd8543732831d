/*
 * Button link target for NORMAL links. It holds the URL string chosen by toButtonViewState,
 * campaign-tagged or plain, and is compared and hashed by that string.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import common.ContextUtils;

public final class DefaultLink extends ContextUtils {
   public final String url;

   public DefaultLink(String url) {
      // A null URL is rejected here, so hashCode can always dereference url.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultLink)) {
         return false;
      } else {
         DefaultLink that = (DefaultLink)other;
         return Intrinsics.areEqual(this.url, that.url);
      }
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return "Default(url=" + this.url + ")";
   }
}
