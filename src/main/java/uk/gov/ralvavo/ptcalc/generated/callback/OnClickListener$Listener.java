/*
 * Callback that receives an Android click together with the id bound to its adapter.
 */
package uk.gov.ralvavo.ptcalc.generated.callback;

import android.view.View;

public interface OnClickListener$Listener {
  void onClick(int viewId, View view);
}
