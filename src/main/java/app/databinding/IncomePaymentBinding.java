/*
 * Binding for an income payment layout with a headline card and a body text, both passed unchanged
 * to HeadlineBinding. It keeps one dirty flag: q sets it to 1, m reports whether it is nonzero and
 * f clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class IncomePaymentBinding extends HeadlineBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // Only the body text is mapped, to slot 1.
    viewIdMap.put(R.id.income_payment_body, 1);
  }
  public IncomePaymentBinding(View root, TextView body, Object bindingComponent,
      HeadlineCardView headlineCard) {
    // Arguments keep the superclass's order, with the root first and the binding component third.
    super(root, body, bindingComponent, headlineCard);
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void q() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    G();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
