/*
 * Receives the result of the script evaluated after a main-activity page finishes and then clears
 * that fragment's loading state, so the indicator stays up until the script has run.
 */
package app.browser;

import android.webkit.ValueCallback;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

public final class ScriptResultCallback implements ValueCallback {

	public final MainActivityWebBrowserFragment fragment;

	public ScriptResultCallback(MainActivityWebBrowserFragment browserFragment) {
		this.fragment = browserFragment;
	}

	@Override
	public final void onReceiveValue(Object obj) {
		String str = (String) obj;
		this.fragment.setLoading(false);
	}
}
