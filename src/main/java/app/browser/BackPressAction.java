/*
 * Forwards a back press to the hosting activity's onBackPressed. The action code picks the
 * fragment type for the cast: 0 for SimpleWebBrowserFragment and any other value for
 * LoginWebViewFragment.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;

public final class BackPressAction implements BackPressHandler {

	public final BaseWebBrowserFragment fragment;
	public final int action;

	public BackPressAction(BaseWebBrowserFragment baseWebBrowserFragment, int i) {
		this.action = i;
		this.fragment = baseWebBrowserFragment;
	}

	@Override
	public final void onBack() {
		switch (this.action) {
			case 0:
				SimpleWebBrowserFragment SimpleWebBrowserFragment = (SimpleWebBrowserFragment) this.fragment;
				SimpleWebBrowserFragment.getActivity().onBackPressed();
				break;
			default:
				LoginWebViewFragment LoginWebViewFragment = (LoginWebViewFragment) this.fragment;
				// Fails fast on a null fragment. requireActivity then throws if the fragment is
				// detached, while case 0 goes through getActivity.
				Intrinsics.checkNotNullParameter(LoginWebViewFragment, "this$0");
				LoginWebViewFragment.requireActivity().onBackPressed();
				break;
		}
	}
}
