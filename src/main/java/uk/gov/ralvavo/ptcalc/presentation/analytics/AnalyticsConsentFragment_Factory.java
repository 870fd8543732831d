/*
 * Creates a new AnalyticsConsentFragment on each get call from a view-model factory and a
 * Navigator. Each is resolved from its provider at that moment, the view-model factory first, in
 * constructor argument order.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.Navigator;

public final class AnalyticsConsentFragment_Factory implements Provider {
  public final Provider<AnalyticsConsentViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public AnalyticsConsentFragment_Factory(
      Provider<AnalyticsConsentViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    return new AnalyticsConsentFragment(viewModelFactoryProvider.get(), navigatorProvider.get());
  }
}
