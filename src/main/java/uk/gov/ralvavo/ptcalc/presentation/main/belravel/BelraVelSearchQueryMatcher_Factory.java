package uk.gov.ralvavo.ptcalc.presentation.main.belravel;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies a new BelraVelSearchQueryMatcher on every get() call, built with the Context taken
 * from its provider.
 */
public final class BelraVelSearchQueryMatcher_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public BelraVelSearchQueryMatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new BelraVelSearchQueryMatcher(contextProvider.get());
  }
}
