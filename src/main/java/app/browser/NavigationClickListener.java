/*
 * Click handler for the extended browser's navigation buttons, chosen by the action code: 0
 * reloads, 1 goes forward and any other value goes back. The loading view, when present, is made
 * visible just before each navigation call.
 */
package app.browser;

import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public final class NavigationClickListener implements View.OnClickListener {

	public final int action;

	public final ExtendedBrowser browser;

	public NavigationClickListener(ExtendedBrowser extendedBrowser, int i) {
		this.action = i;
		this.browser = extendedBrowser;
	}

	@Override
	public final void onClick(View web) {

		ExtendedBrowser act = this.browser;

		switch (this.action) {

			case 0:
				if (act.loadingView != null) {
					act.loadingView.setVisibility(View.VISIBLE);
				}
				act.binding.webView.reload();
				break;

			// With no forward history the click does nothing and the loading view is left as it
			// is.
			case 1:
				if (act.binding.webView.canGoForward()) {
					if (act.loadingView != null) {
						act.loadingView.setVisibility(View.VISIBLE);
					}
					act.binding.webView.goForward();
				}
				break;

			// Back prefers WebView history. Only when there is none is the press handed to
			// backHandler; with no handler set, the click does nothing.
			default:
				if (act.binding.webView.canGoBack()) {
					if (act.loadingView != null) {
						act.loadingView.setVisibility(View.VISIBLE);
					}
					act.binding.webView.goBack();
					return;
				}
				BackPressHandler handler = act.backHandler;
				if (handler != null) {
					handler.onBack();
					return;
				}
				break;
		}
	}
}
