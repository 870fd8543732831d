package paperless.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.browser.BaseWebViewClient;
import app.settings.SettingsProvider;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * The paperless terms page's web client: the terms' own pages open in the screen, any other link in the phone's browser
 * (the screen has no address bar to leave by).
 */
public final class TermsWebViewClient extends BaseWebViewClient {
    /** The terms' pages: the host and the path under which they stand. */
    static final String TERMS_HOST = "www.tax.service.gov.uk";
    static final String TERMS_PATH = "/information/terms";

    public final Fragment fragment;

    public TermsWebViewClient(Fragment fragment, Context context, WebViewJsLoader webViewJsLoader, SettingsProvider settingsProvider) {
        super(context, webViewJsLoader, settingsProvider);
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        String path = url.getPath();
        if (TERMS_HOST.equals(url.getHost()) && path != null && path.startsWith(TERMS_PATH)) {
            return false;
        }
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, url));
        return true;
    }
}
