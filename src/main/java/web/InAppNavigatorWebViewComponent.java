package web;

import uk.gov.ralvavo.ptcalc.presentation.webview.InAppNavigatorWebViewFragment;

/**
 * What the fragment component does for InAppNavigatorWebViewFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface InAppNavigatorWebViewComponent {
    void injectInAppNavigatorWebViewFragment(InAppNavigatorWebViewFragment fragment);
}
