/*
 * Binding for an in-app web view screen with three slots: the root LinearLayout, a
 * ToolbarWithProgress and the WebView. The toolbar and web view go to WebViewBaseBinding. Its
 * dirtyFlags start at -1, then q sets 2, m reports any nonzero value and f resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public final class InAppWebViewBinding extends WebViewBaseBinding {

  public static final SparseIntArray viewIdMap;
  /**
   * This initializer runs after super(...) returns, and the constructor's call to q then replaces
   * -1 with 2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    // The toolbar and the web view get slots 1 and 2; slot 0 is the root.
    viewIdMap.put(R.id.in_app_webview_toolbar, 1);
    viewIdMap.put(R.id.in_app_web_view, 2);
  }
  public InAppWebViewBinding(View root) {
    this(root, D1.p_2.s(root, 3, null, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private InAppWebViewBinding(View root, Object[] bindings) {
    // The array is read by index: slot 2 is the WebView, slot 1 the toolbar and slot 0 the root.
    super(null, root, (WebView) bindings[2], (ToolbarWithProgress) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    J(root);
    q();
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
      dirtyFlags = 2;
    }
    G();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
