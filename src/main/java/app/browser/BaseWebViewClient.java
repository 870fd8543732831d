/*
 * Base WebView client that logs page starts, finishes and load failures through Timber, and leaves
 * every resource request to the WebView's default loading. Subclasses keep the logging by calling
 * super in their overrides. The JS loader given at construction is kept in navigator, and the
 * settings provider is read once there.
 */
package app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.settings.SettingsProvider;
import timber.log.Timber;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

public abstract class BaseWebViewClient extends WebViewClient {

	public final WebViewJsLoader navigator;

	public BaseWebViewClient(Context context, WebViewJsLoader navigator, SettingsProvider settingsProvider) {
		super();
		this.navigator = navigator;

		settingsProvider.getDefaultSettings();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Timber.Forest.d("%s", url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Timber.Forest.d("%s", url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Timber.Forest.e("%s %s %s", failingUrl, errorCode, description);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		// Logs the reason phrase, then the status code, then the request URL, for example 'Not
		// Found', 404 and the address.
		Timber.Forest.e("%s %s %s", errorResponse.getReasonPhrase(),
				errorResponse.getStatusCode(),
				request.getUrl());
	}

	/**
	 * Returning null lets the WebView fetch each request itself. The getClass call only
	 * dereferences navigator, so a null loader throws here.
	 */
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		navigator.getClass();
		return null;
	}
}
