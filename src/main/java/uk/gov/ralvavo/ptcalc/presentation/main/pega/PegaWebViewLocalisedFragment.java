package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

/**
 * The online forms' web view base (Hilt_PegaWebViewFragment extends it): MainActivity's web view, whose screen may take
 * back presses itself in place of the page history (the forms ask before the user leaves).
 */
public abstract class PegaWebViewLocalisedFragment extends MainActivityWebBrowserFragment {

    /** Whether the screen handles back itself (handleBackNavigation). */
    public boolean hasCustomBackNavigation() {
        return false;
    }

    /** The screen's own back; true when it took the press. */
    public boolean handleBackNavigation() {
        return false;
    }

    /** Up shows while the screen handles back itself, as it shows while the page has history. */
    @Override
    public boolean hasNavigationHistory() {
        return hasCustomBackNavigation();
    }
}
