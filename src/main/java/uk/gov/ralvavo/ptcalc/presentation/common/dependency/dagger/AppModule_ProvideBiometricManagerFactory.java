/*
 * Returns an androidx BiometricManager built from the Context resolved from its provider on each
 * get call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;

import androidx.biometric.BiometricManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideBiometricManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideBiometricManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    // The module is only null-checked and otherwise unused. The Context is resolved before that
    // check, so its provider runs even when the check throws.
    return BiometricManager.from(context);
  }
}
