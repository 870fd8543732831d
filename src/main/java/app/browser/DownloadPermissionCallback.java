/*
 * Completes the download flow started by a storage permission request. onResult hands the stored
 * URL to the fragment's downloader with a listener tied to its progress dialog, and onDenied shows
 * an error dialog. The action code, 0 for BaseWebBrowserFragment and any other value for
 * MainActivityWebBrowserFragment, only picks the type the stored fragment is cast to, so it must
 * match the fragment passed in.
 */
package app.browser;

import android.app.ProgressDialog;

import permission.request.PermissionCallback;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader;
import app.throttle.DialogFactory;

public final class DownloadPermissionCallback implements PermissionCallback {

	public final int action;

	public final BaseFragment fragment;

	public final String url;

	public DownloadPermissionCallback(BaseFragment fragment, String url, int action) {
		this.action = action;
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public final void onDenied() {
		int i = this.action;
		BaseFragment baseFragment = this.fragment;
		switch (i) {
			case 0:
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				// getClass only dereferences the fragment, so a null fragment throws before any
				// dialog is built.
				baseWebBrowserFragment.getClass();
				// Title, description and OK label come from string resources. The other arguments
				// are passed to DialogState as given, the same in both branches.
				DialogState dialogState = new DialogState(-1, Integer.valueOf(R.string.permission_download_error_title), new DialogMessage.Message(R.string.permission_download_error_description), R.string.dialog_button_ok, null, null, 1, true, true);
				// The tag 'download_permission_error' identifies the dialog in the fragment
				// manager. Both branches use the same tag and contents.
				DialogFactory.create(dialogState, baseWebBrowserFragment.getContext()).show(baseWebBrowserFragment.getFragmentManager(), "download_permission_error");
				return;
			default:
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				mainActivityWebBrowserFragment.getClass();
				DialogState dialogState2 = new DialogState(-1, Integer.valueOf(R.string.permission_download_error_title), new DialogMessage.Message(R.string.permission_download_error_description), R.string.dialog_button_ok, null, null, 1, true, true);
				DialogFactory.create(dialogState2, mainActivityWebBrowserFragment.getContext()).show(mainActivityWebBrowserFragment.getFragmentManager(), "download_permission_error");
				return;
		}
	}

	@Override
	public final void onResult(boolean bool) {
		int i = this.action;
		String str = this.url;
		BaseFragment baseFragment = this.fragment;
		switch (i) {
			case 0:
				BaseWebBrowserFragment baseWebBrowserFragment = (BaseWebBrowserFragment) baseFragment;
				// The fragment's progress dialog shows while the file downloads.
				baseWebBrowserFragment.pdfDownloader.download(str, progressListener(baseWebBrowserFragment.progressDialog));
				return;
			default:
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				mainActivityWebBrowserFragment.pdfDownloader.download(str, progressListener(mainActivityWebBrowserFragment.progressDialog));
				return;
		}
	}

	/** Shows the dialog when the download starts and dismisses it when it completes. */
	private static WebViewDownloader.Listener progressListener(ProgressDialog dialog) {
		// A fresh listener is built per download and captures the given dialog, so each download
		// drives the dialog of the fragment that started it.
		return new WebViewDownloader.Listener() {
			@Override
			public void onStarted() {
				dialog.show();
			}

			@Override
			public void onCompleted() {
				dialog.dismiss();
			}
		};
	}
}
