/*
 * Adapts Android's View.OnClickListener to a shared listener, forwarding each click with the
 * viewId fixed at construction so a single listener can tell many views apart.
 */
package uk.gov.ralvavo.ptcalc.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
   public final OnClickListener$Listener _listener;
   public final int viewId;

   public OnClickListener(OnClickListener$Listener listener, int viewId) {
      this._listener = listener;
      this.viewId = viewId;
   }

   @Override
   public void onClick(View view) {
      this._listener.onClick(this.viewId, view);
   }
}
