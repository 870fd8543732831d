package app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.protobuf.m0_2;

import app.settings.SettingsProvider;
import logging.AppLog;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Base web client that logs page start, finish and errors.
 */
public abstract class BaseWebViewClient extends WebViewClient {

	public final WebViewJsLoader navigator;

	public BaseWebViewClient(Context context, WebViewJsLoader navigator, SettingsProvider settingsProvider) {
		super();
		this.navigator = navigator;

		// The default settings are read here but the result is not kept.
		settingsProvider.getDefaultSettings();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Object[] args = {url};
		AppLog.INSTANCE.getClass();
		m0_2.e(args);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Object[] args = {url};
		AppLog.INSTANCE.getClass();
		m0_2.e(args);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Object[] args = {failingUrl, errorCode, description};
		AppLog.INSTANCE.getClass();
		m0_2.i(args);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		// Logs reason, status code and URL of the failed resource.
		Object[] args = {errorResponse.getReasonPhrase(),
				errorResponse.getStatusCode(),
				request.getUrl()};
		AppLog.INSTANCE.getClass();
		m0_2.i(args);
	}

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		navigator.getClass();
		return null;
	}
}
