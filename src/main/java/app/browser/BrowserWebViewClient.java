/*
 * Abstract WebView client that drives a browser fragment's loading state and page clean-up for two
 * fragment kinds, picked by the constructor: action 0 for BaseWebBrowserFragment and 1 for
 * MainActivityWebBrowserFragment. Each callback runs the base logging, then casts the stored
 * fragment by action and acts only while it is visible or still attached. Page start reports the
 * URL to the subclass's onUrlStarted and shows loading. Page finish injects a banner-hiding
 * script. Errors clear loading. Links to downloadable files are diverted to a storage permission
 * request that ends in DownloadPermissionCallback.
 */
package app.browser;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import permission.request.PermissionRequester;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

public abstract class BrowserWebViewClient extends BaseWebViewClient {

	/**
	 * Selects the branch in every callback and is fixed by the constructor used, so each cast
	 * below matches the stored fragment's type.
	 */
	public final int action;

	public final BaseFragment fragment;

	public BrowserWebViewClient(BaseWebBrowserFragment baseWebBrowserFragment) {
		super(baseWebBrowserFragment.getContext(), baseWebBrowserFragment.webViewJsLoader, baseWebBrowserFragment.settingsProvider);
		this.action = 0;
		this.fragment = baseWebBrowserFragment;
	}

	public BrowserWebViewClient(MainActivityWebBrowserFragment mainActivityWebBrowserFragment) {
		super(mainActivityWebBrowserFragment.getContext(), mainActivityWebBrowserFragment.webViewJsLoader, mainActivityWebBrowserFragment.settingsProvider);
		this.action = 1;
		this.fragment = mainActivityWebBrowserFragment;
	}

	public abstract void onUrlStarted(String url);

	/**
	 * Casts the stored fragment to BaseWebBrowserFragment, so it is meant for the action 0 path
	 * that calls it.
	 */
	public void hideLoading() {
		((BaseWebBrowserFragment) this.fragment).setLoading(false);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		// Hides the phase banners and the cookie banners of the loaded page.
		String jsCode = "" + "      [].forEach.call(document.querySelectorAll('.beta-banner,.phase-banner,.govuk-phase-banner'),\n" + "        function(el) { el.style.display = 'none' });\n" + "      var globalCookieMessage = document.getElementById('global-cookie-message');\n" + "      if (globalCookieMessage !== null) {\n" + "        globalCookieMessage.parentNode.removeChild(globalCookieMessage);\n" + "      }\n" + "      var cbannerGovukCookieBanner = document.getElementsByClassName('cbanner-govuk-cookie-banner')[0];\n" + "      var govukCookieBanner = document.getElementsByClassName('govuk-cookie-banner')[0];\n" + "      if (cbannerGovukCookieBanner !== null && govukCookieBanner == null) {\n" + "        cbannerGovukCookieBanner.parentNode.removeChild(cbannerGovukCookieBanner);\n" + "      } else if (govukCookieBanner !== null) {\n" + "        govukCookieBanner.parentNode.removeChild(govukCookieBanner);\n" + "      }";

		int i = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i) {

			// Simple browser: loading is cleared right after the script is submitted, without
			// waiting for its result.
			case 0:
				super.onPageFinished(webView, url);
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				// A hidden fragment gets no script and no UI change, though the base logging has
				// already run.
				if (baseWebBrowserFragment.isVisible()) {
					webView.evaluateJavascript(jsCode, null);
					hideLoading();
					baseWebBrowserFragment.getWebView().canGoBack();
					// Back stays enabled, as when the view was created: history is checked on each press.
					baseWebBrowserFragment.navigationBar.setDisplayHomeAsUpEnabled(true);
					return;
				}
				return;

			// Main-activity browser: loading is cleared by ScriptResultCallback once the script
			// returns, so the indicator stays up until the page is cleaned. The finished URL is
			// then stored on the fragment.
			default:
				super.onPageFinished(webView, url);
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				if (mainActivityWebBrowserFragment.isVisible()) {
					webView.evaluateJavascript(jsCode, new ScriptResultCallback(mainActivityWebBrowserFragment));
					mainActivityWebBrowserFragment.updateNavigationState();
					mainActivityWebBrowserFragment.url = url;
					return;
				}
				return;

		}
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		int i = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i) {
			case 0:
				super.onPageStarted(webView, url, bitmap);
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				// onUrlStarted runs before loading is shown, and only for a visible fragment, so
				// subclasses are not told of loads that start while the fragment is hidden.
				if (baseWebBrowserFragment.isVisible()) {
					onUrlStarted(url);
					baseWebBrowserFragment.setLoading(true);
					return;
				}
				return;
			default:
				super.onPageStarted(webView, url, bitmap);
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				if (mainActivityWebBrowserFragment.isVisible()) {
					onUrlStarted(url);
					mainActivityWebBrowserFragment.setLoading(true);
					return;
				}
				return;
		}
	}

	@Override
	public void onReceivedError(WebView webView, int i, String str, String str2) {
		int i2 = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i2) {
			case 0:
				super.onReceivedError(webView, i, str, str2);
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				// Checks attachment rather than visibility: loading is cleared whenever the
				// fragment still has a host, even if hidden, so a failed load does not leave the
				// indicator on.
				if (baseWebBrowserFragment.getHost() != null) {
					baseWebBrowserFragment.setLoading(false);
					return;
				}
				return;
			default:
				super.onReceivedError(webView, i, str, str2);
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				if (mainActivityWebBrowserFragment.getHost() != null) {
					mainActivityWebBrowserFragment.setLoading(false);
					return;
				}
				return;
		}
	}

	/**
	 * The WebView reports HTTP errors for any resource, not only the main page, and each one
	 * clears loading in the same way.
	 */
	@Override
	public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
		int i = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i) {
			case 0:
				super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				if (baseWebBrowserFragment.getHost() != null) {
					baseWebBrowserFragment.setLoading(false);
					return;
				}
				return;
			default:
				super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				if (mainActivityWebBrowserFragment.getHost() != null) {
					mainActivityWebBrowserFragment.setLoading(false);
					return;
				}
				return;
		}
	}

	/**
	 * Returning true stops the WebView from loading a downloadable URL and hands it to the
	 * download flow. Returning false lets every other URL load in place.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String str) {
		boolean isSupportedFile;
		int i = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i) {
			case 0:
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				isSupportedFile = baseWebBrowserFragment.pdfDownloader.isDownloadable(str);
				// The hosting activity must implement PermissionRequester or this cast throws
				// ClassCastException. The permission callback gets the same action code so it
				// casts the fragment the same way.
				if (isSupportedFile) {
					((PermissionRequester) baseWebBrowserFragment.getActivity()).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new DownloadPermissionCallback(baseWebBrowserFragment, str, 0));
					return true;
				}
				return false;
			default:
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				isSupportedFile = mainActivityWebBrowserFragment.pdfDownloader.isDownloadable(str);
				if (isSupportedFile) {
					((PermissionRequester) mainActivityWebBrowserFragment.getActivity()).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new DownloadPermissionCallback(mainActivityWebBrowserFragment, str, 1));
					return true;
				}
				return false;
		}
	}
}
