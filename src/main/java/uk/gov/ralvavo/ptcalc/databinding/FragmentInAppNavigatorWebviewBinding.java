/*
 * Holds public references to a WebView and a ToolbarWithProgress from the
 * fragment_in_app_navigator_webview layout, and inflates that layout through the library's
 * inflateInternal with no DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentInAppNavigatorWebviewBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress toolbar;

    public FragmentInAppNavigatorWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        , uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentInAppNavigatorWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_in_app_navigator_webview, root, attachToRoot, null);
    }
}
