package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.android.gms.safetynet.SafetyNet;

import javax.inject.Provider;

/**
 * Returns a SafetyNet client bound to the application held by the module. A null module throws
 * NullPointerException on the field access.
 */
public final class AppModule_ProvideSafetyNetClientFactory implements Provider {

  public final AppModule module;

  public AppModule_ProvideSafetyNetClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return SafetyNet.getClient(module.app);
  }
}
