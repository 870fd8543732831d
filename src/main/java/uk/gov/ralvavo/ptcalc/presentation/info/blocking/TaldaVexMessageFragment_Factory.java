/*
 * Builds a TaldaVexMessageFragment from a view model factory and a Navigator, reading both
 * providers anew on each get().
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.Navigator;

public final class TaldaVexMessageFragment_Factory implements Provider {
  public final Provider<TaldaVexMessageViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public TaldaVexMessageFragment_Factory(
      Provider<TaldaVexMessageViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    // The fragment receives resolved instances, so each call fetches a fresh view model factory
    // and Navigator from the providers.
    return new TaldaVexMessageFragment(viewModelFactoryProvider.get(), navigatorProvider.get());
  }
}
