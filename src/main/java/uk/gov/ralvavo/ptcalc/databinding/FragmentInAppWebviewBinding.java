/*
 * Holds a public reference to the WebView of the fragment_in_app_webview layout and inflates that
 * layout through inflateInternal with no DataBindingComponent. The Impl subclass supplies the
 * WebView from its mapBindings result.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentInAppWebviewBinding extends ViewDataBinding {
    /**
     * Zero observable fields, matching the 0 the subclass passes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.webkit.WebView webView;

    public FragmentInAppWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentInAppWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_in_app_webview, root, attachToRoot, null);
    }
}
