/*
 * Callback that receives the position bound to a Function0 adapter when that adapter runs.
 */
package uk.gov.ralvavo.ptcalc.generated.callback;

import kotlin.Unit;

public interface Function0$Listener {
  Unit onInvoked(int position);
}
