/*
 * Supplies a HapticFeedbackManager on demand: each get() call fetches a Context from the held
 * provider and wraps it in a new manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import android.content.Context;

import javax.inject.Provider;

public final class HapticFeedbackManager_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public HapticFeedbackManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new HapticFeedbackManager(contextProvider.get());
  }
}
