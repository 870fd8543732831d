/*
 * Adapts a Kotlin no-argument function to a shared listener, passing the position fixed at
 * construction so one listener can serve many call sites.
 */
package uk.gov.ralvavo.ptcalc.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
   public final Function0$Listener listener;
   public final int position;

   public Function0(Function0$Listener listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public Object invoke() {
      return this.listener.onInvoked(this.position);
   }
}
