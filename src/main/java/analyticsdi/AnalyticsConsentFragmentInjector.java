package analyticsdi;

import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment;

/**
 * What the fragment component does for AnalyticsConsentFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface AnalyticsConsentFragmentInjector {
    void injectAnalyticsConsentFragment(AnalyticsConsentFragment fragment);
}
