package bindings;

/**
 * The pay-in web page's views (layout activity_hts_web_view), as HtsWebViewActivity looks them up: the root, the web view
 * and the toolbar's binding.
 */
public final class ViewBindingHolder {
    public final Object root;
    public final Object inAppWebView;
    public final Object toolbarBinding;

    public ViewBindingHolder(Object root, Object inAppWebView, Object toolbarBinding) {
        this.root = root;
        this.inAppWebView = inAppWebView;
        this.toolbarBinding = toolbarBinding;
    }
}
