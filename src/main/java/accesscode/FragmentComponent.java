package accesscode;

import uk.gov.ralvavo.ptcalc.presentation.main.mfa.PushMessageAccessCodeFragment;

/**
 * Injects PushMessageAccessCodeFragment (what Hilt_PushMessageAccessCodeFragment's inject() sets); the fragment component implements it.
 */
public interface FragmentComponent {
    void injectPushMessageAccessCodeFragment(PushMessageAccessCodeFragment fragment);
}
