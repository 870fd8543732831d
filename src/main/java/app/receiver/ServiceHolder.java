/*
 * Wraps a one-argument Kotlin function in a final field, ready for a HolderRef.
 */
package app.receiver;

import kotlin.jvm.functions.Function1;

public final class ServiceHolder {
   public final Function1 service;

   public ServiceHolder(Function1 service) {
      this.service = service;
   }
}
