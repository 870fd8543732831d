/*
 * Button link target for IN_APP links. It carries the destination URI that
 * InfoMessageViewModel.toButtonViewState gets from DeepLinkMapper.resolveDestinationUri, and its
 * equality and hashing follow that URI.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import common.ContextUtils;

import android.net.Uri;

public final class DeepLink extends ContextUtils {
   public final Uri screenUri;

   /**
    * Takes the URI as the mapper returned it, with no null check.
    */
   public DeepLink(Uri screenUri) {
      this.screenUri = screenUri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeepLink)) {
         return false;
      } else {
         DeepLink that = (DeepLink)other;
         return Intrinsics.areEqual(this.screenUri, that.screenUri);
      }
   }

   @Override
   public int hashCode() {
      return this.screenUri.hashCode();
   }

   @Override
   public String toString() {
      return "DeepLink(screenUri=" + this.screenUri + ")";
   }
}
