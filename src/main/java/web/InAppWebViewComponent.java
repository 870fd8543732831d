package web;

import uk.gov.ralvavo.ptcalc.presentation.webview.InAppWebViewFragment;

/**
 * What the fragment component does for InAppWebViewFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface InAppWebViewComponent {
    void injectInAppWebViewFragment(InAppWebViewFragment fragment);
}
