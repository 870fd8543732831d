/*
 * Keeps a loading flag as a flow starting at false, published read-only through loadingState,
 * which wraps that same flow.
 */
package app.payment2;

import app.data.StateHolder;
import app.state.FlowFactory;
import app.state.ReadOnlyState;

public final class PaymentViewModel extends StateHolder {
   public final kotlinx.coroutines.flow.l_2 loading;
   public final ReadOnlyState loadingState;

   public PaymentViewModel() {
      this.loading = FlowFactory.createStateFlow(Boolean.FALSE);
      this.loadingState = new ReadOnlyState(this.loading);
   }
}
