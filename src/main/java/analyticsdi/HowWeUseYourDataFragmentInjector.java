package analyticsdi;

import uk.gov.ralvavo.ptcalc.presentation.analytics.HowWeUseYourDataFragment;

/**
 * What the fragment component does for HowWeUseYourDataFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface HowWeUseYourDataFragmentInjector {
    void injectHowWeUseYourDataFragment(HowWeUseYourDataFragment fragment);
}
