/*
 * Holds the WebView and ToolbarWithProgress of a web view layout for subclasses such as
 * InAppWebViewBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public abstract class WebViewBaseBinding extends D1.p_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final WebView webView;
  public final ToolbarWithProgress toolbar;
  public WebViewBaseBinding(Object bindingComponent, View root, WebView webView, ToolbarWithProgress toolbar) {
    // Arguments go to D1.p_2 in the order 0, root, bindingComponent.
    super(0, root, bindingComponent);
    this.webView = webView;
    this.toolbar = toolbar;
  }
}
