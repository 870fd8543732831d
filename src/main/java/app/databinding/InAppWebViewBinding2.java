/*
 * Base binding that holds the single web view of an in-app web page as a final field for its
 * subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import binding.ViewDataBinding;

public abstract class InAppWebViewBinding2 extends ViewDataBinding {
    public static final int defaultIndex;
    public final WebView webView;

    static {
        defaultIndex = 0;
    }

    public InAppWebViewBinding2(Object obj, View view, WebView webView) {
        super(0, view, obj);
        this.webView = webView;
    }
}
