/*
 * Builds a new CustomFragmentFactory on each get call, handing it sources for the analytics
 * consent fragment and the TaldaVexMessageFragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.common;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;

public final class CustomFragmentFactory_Factory implements Provider {
  public final Provider<AnalyticsConsentFragment> analyticsFragmentProvider;

  public final Provider<TaldaVexMessageFragment> blockingFragmentProvider;

  public CustomFragmentFactory_Factory(
      Provider<AnalyticsConsentFragment> analyticsFragmentProvider,
      Provider<TaldaVexMessageFragment> blockingFragmentProvider) {
    this.analyticsFragmentProvider = analyticsFragmentProvider;
    this.blockingFragmentProvider = blockingFragmentProvider;
  }

  @Override
  public Object get() {
    // Providers are passed, not fragments, so no fragment is created here; creating one is left to
    // the receiving factory.
    return new CustomFragmentFactory(analyticsFragmentProvider, blockingFragmentProvider);
  }
}
