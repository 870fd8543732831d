/*
 * Wraps one Kotlin Function1 block, stored as given and exposed unchanged.
 */
package app.paymentdate;

import kotlin.jvm.functions.Function1;

public final class SessionHolder {
   public final Function1 block;

   public SessionHolder(Function1 block) {
      this.block = block;
   }
}
