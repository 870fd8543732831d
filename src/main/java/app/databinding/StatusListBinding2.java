/*
 * Binding for a status-list layout with a RelativeLayout, a RecyclerView, a StatusView and its
 * ScrollView, all passed unchanged to StatusListBinding. It tracks one dirty flag: q sets it to 1,
 * m reports whether it is nonzero and f clears it, while x never reports a field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class StatusListBinding2 extends StatusListBinding {

  /**
   * Maps three ids to slots 1 to 3.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * No initializer, so this is 0 until q runs.
   */
  public long dirtyFlags;

  static {
    viewIdMap.put(R.id.status_view_scroll_layout, 1);
    viewIdMap.put(R.id.status_view, 2);
    viewIdMap.put(R.id.list_view, 3);
  }

  public StatusListBinding2(Object bindingComponent, View root, RelativeLayout contentRelativeLayout, RecyclerView listView, StatusView statusView, ScrollView statusViewScrollLayout) {
    super(bindingComponent, root, contentRelativeLayout, listView, statusView, statusViewScrollLayout);
  }

  @Override
  public final void q() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // G is called only after the flag is set and the lock is released.
    G();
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
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
