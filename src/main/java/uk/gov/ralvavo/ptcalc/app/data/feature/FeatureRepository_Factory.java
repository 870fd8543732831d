/*
 * Hands out a new FeatureRepository on each get(); the factory has no state, so the one INSTANCE
 * can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.feature;

import javax.inject.Provider;

public final class FeatureRepository_Factory implements Provider<FeatureRepository> {
  public static final FeatureRepository_Factory INSTANCE = new FeatureRepository_Factory();

  @Override
  public FeatureRepository get() {
    return new FeatureRepository();
  }
}
