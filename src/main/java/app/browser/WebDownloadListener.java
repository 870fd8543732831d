/*
 * Handles downloads the WebView cannot display. It asks the hosting activity for storage write
 * permission and passes the URL to DownloadPermissionCallback, which downloads on a result or
 * shows an error when denied. The action code, 0 for BaseWebBrowserFragment and any other value
 * for MainActivityWebBrowserFragment, picks the cast and is forwarded so the callback casts the
 * same way.
 */
package app.browser;

import android.webkit.DownloadListener;

import permission.request.PermissionRequester;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

public final class WebDownloadListener implements DownloadListener {

	public final int action;

	public final BaseFragment fragment;

	public WebDownloadListener(BaseFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	/**
	 * Only the URL is passed on; the user agent, content disposition, MIME type and length are not
	 * used here.
	 */
	@Override
	public final void onDownloadStart(String url, String str2, String str3, String str4, long length) {

		BaseFragment fragment = this.fragment;

		switch (this.action) {

			case 0:
				// The activity must implement PermissionRequester, otherwise this cast throws
				// ClassCastException.
				BaseWebBrowserFragment base = (BaseWebBrowserFragment) fragment;
				((PermissionRequester) base.getActivity()).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new DownloadPermissionCallback(base, url, 0));
				return;

			default:
				MainActivityWebBrowserFragment mainbase = (MainActivityWebBrowserFragment) fragment;
				((PermissionRequester) mainbase.getActivity()).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new DownloadPermissionCallback(mainbase, url, 1));
				return;

		}
	}
}
