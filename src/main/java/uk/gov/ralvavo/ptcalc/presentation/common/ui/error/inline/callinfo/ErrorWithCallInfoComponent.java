package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

/**
 * What the fragment component does for ErrorWithCallInfoFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface ErrorWithCallInfoComponent {
    void injectErrorWithCallInfoFragment(ErrorWithCallInfoFragment fragment);
}
