package app.browser;

import com.google.protobuf.m0_2;

import dialogs.DialogHelper;
import permission.request.PermissionCallback;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import app.throttle.DialogFactory;

/**
 * Permission result for a pending file download; action 0 casts the fragment to
 * BaseWebBrowserFragment, any other value to MainActivityWebBrowserFragment.
 */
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
				int i2 = BaseWebBrowserFragment.REQUEST_CODE;
				baseWebBrowserFragment.getClass();
				// The dialog uses the error title and text with a single OK button; the last two
				// flags are both true.
				DialogState dialogState = new DialogState(-1, Integer.valueOf(R.string.permission_download_error_title), new DialogMessage.Message(R.string.permission_download_error_description), R.string.dialog_button_ok, null, null, 1, true, true);
				int i3 = MessageDialogFragment.REQUEST_CODE;
				// The tag "download_permission_error" names the dialog in the fragment manager.
				DialogHelper.showDialog(DialogFactory.create(dialogState, baseWebBrowserFragment.getContext()), baseWebBrowserFragment.getFragmentManager(), "download_permission_error");
				return;
			default:
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				int i4 = MainActivityWebBrowserFragment.REQUEST_CODE;
				mainActivityWebBrowserFragment.getClass();
				DialogState dialogState2 = new DialogState(-1, Integer.valueOf(R.string.permission_download_error_title), new DialogMessage.Message(R.string.permission_download_error_description), R.string.dialog_button_ok, null, null, 1, true, true);
				int i5 = MessageDialogFragment.REQUEST_CODE;
				DialogHelper.showDialog(DialogFactory.create(dialogState2, mainActivityWebBrowserFragment.getContext()), mainActivityWebBrowserFragment.getFragmentManager(), "download_permission_error");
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
				// Tags 18 and 19 pick which fragment's completion handling the download callback
				// runs.
				baseWebBrowserFragment.pdfDownloader.startDownload(str, new m0_2(18, baseWebBrowserFragment));
				return;
			default:
				MainActivityWebBrowserFragment mainActivityWebBrowserFragment = (MainActivityWebBrowserFragment) baseFragment;
				mainActivityWebBrowserFragment.pdfDownloader.startDownload(str, new m0_2(19, mainActivityWebBrowserFragment));
				return;
		}
	}
}
