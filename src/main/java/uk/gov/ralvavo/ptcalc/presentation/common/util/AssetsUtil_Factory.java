/*
 * Supplies an AssetsUtil on demand: each get() call fetches a Context from the held provider and
 * wraps it in a new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import android.content.Context;

import javax.inject.Provider;

public final class AssetsUtil_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public AssetsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AssetsUtil(contextProvider.get());
  }
}
