package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/** What the fragment component does for LoggedOutFullScreenErrorFragment: sets its view model factory. */
public interface LoggedOutFragmentComponent {
    void injectLoggedOutFullScreenErrorFragment(LoggedOutFullScreenErrorFragment fragment);
}
