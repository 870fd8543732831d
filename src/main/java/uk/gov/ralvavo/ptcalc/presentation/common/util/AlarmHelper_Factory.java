/*
 * Supplies an AlarmHelper on demand: each get() call fetches a Context from the held provider and
 * builds a fresh helper around it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import android.content.Context;

import javax.inject.Provider;

public final class AlarmHelper_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public AlarmHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AlarmHelper(contextProvider.get());
  }
}
