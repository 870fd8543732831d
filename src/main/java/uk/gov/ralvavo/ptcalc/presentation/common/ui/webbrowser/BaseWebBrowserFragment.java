/*
 * Gives web screens their shared behaviour around a WebView that each subclass supplies through
 * getWebView. When the view is created it builds a progress dialog, restores page history, turns
 * on the up arrow and sets the download listener and user agent; when the view is destroyed it
 * tears the WebView down and closes any loading dialog. Back and up both step back through page
 * history first and reach the parent fragment only when none is left.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import app.settings.SettingsProvider;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Bitmap;

import app.di.LoadingDialogController;

import mainthread.MainThreadRunner;

import app.browser.DownloadCallback;
import app.browser.WebDownloadListener;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;

public abstract class BaseWebBrowserFragment extends UpNavigationFragment implements DownloadCallback {

    public static final int DEFAULT_FLAG = 0;

    public WebViewJsLoader webViewJsLoader;

    public MainThreadRunner mainThreadRunner;
    /**
     * Applied to the WebView's settings in onViewCreated, so it must be set before the view is
     * created.
     */
    public String userAgent;
    public WebViewDownloader pdfDownloader;

    public SettingsProvider settingsProvider;

    public LoadingDialogController loadingDialogController;
    public ProgressDialog progressDialog;

    /** What the middle generation's web screens are given besides: the page loader and the app's environment. */
    public WebViewManager webViewManager;
    public EnvironmentRepository networkMonitor;

    public abstract WebView getWebView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getActivity().getString(R.string.web_browser_downloading_message));

        getWebView().restoreState(savedInstanceState);
        getWebView().canGoBack();
        // navigationBar has to be set already; SimpleWebBrowserFragment assigns it from its own
        // toolbar before calling this method.
        navigationBar.setDisplayHomeAsUpEnabled(true);

        getWebView().setDownloadListener(new WebDownloadListener(this, 0));
        getWebView().getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped, emptied and destroyed before super's teardown, and after
        // destroy() it must not be used again.
        getWebView().stopLoading();
        getWebView().removeAllViews();
        getWebView().destroy();

        // Closing the dialog here means a loading dialog cannot outlive the view, and clearing the
        // field lets the next setLoading(true) build a fresh controller.
        if (loadingDialogController != null) {
            loadingDialogController.dismissLoading();
            loadingDialogController = null;
        }

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the WebView stepped back a page; otherwise the parent's answer decides
        // whether back was consumed.
        boolean consumed;
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            consumed = true;
        } else {
            consumed = super.onBackPressed();
        }
        return consumed;
    }

    @Override
    public boolean navigateUp() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.navigateUp();
        }
        // Always reports up as handled, whether it went back a page or passed up to the parent.
        return true;
    }

    @Override
    public void onComplete() {}

    public void setLoading(boolean loading) {
        if (loading) {
            // The controller's presence doubles as the loading state. A second setLoading(true)
            // reuses the controller, and setLoading(false) with no controller does nothing,
            // leaving the WebView hidden if it was.
            getWebView().setVisibility(View.INVISIBLE);
            if (loadingDialogController == null) {
                loadingDialogController = new LoadingDialogController(getActivity(), this, mainThreadRunner);
            }
            loadingDialogController.showLoading();
        } else if (loadingDialogController != null) {
            getWebView().setVisibility(View.VISIBLE);
            loadingDialogController.dismissLoading();
            loadingDialogController = null;
        }
    }

    /** Whether the screen shows the action bar (the middle generation's web screens say so). */
    public boolean showsActionBar() {
        return true;
    }

    /**
     * The middle generation's web screens' page client: tells the screen the address of each page as it starts
     * (onUrlChanged), which they show in their address bar.
     */
    public static class WebBrowserClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onUrlChanged(url);
        }

        /**
         * Empty here, so the client only passes page starts on to WebViewClient unless a subclass
         * overrides this.
         */
        public void onUrlChanged(String url) {
        }
    }
}
