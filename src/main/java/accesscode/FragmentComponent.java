package accesscode;

import uk.gov.ralvavo.ptcalc.presentation.main.mfa.PushMessageAccessCodeFragment;

/**
 * Injects PushMessageAccessCodeFragment's language toggle (Hilt_PushMessageAccessCodeFragment's inject() sets the rest
 * from the fragment component's providers); the fragment component implements it.
 */
public interface FragmentComponent {
    void injectPushMessageAccessCodeFragment(PushMessageAccessCodeFragment fragment);
}
