/*
 * Supplies AdvertDecision objects, handing each one a UserRepository and a FeatureRepository
 * obtained from the providers that the constructor stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

public final class AdvertDecision_Factory implements Provider {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FeatureRepository> featureRepositoryProvider;

  public AdvertDecision_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call returns a fresh AdvertDecision. The result is typed Object under the raw Provider,
    // so the caller casts it.
    return new AdvertDecision(userRepositoryProvider.get(), featureRepositoryProvider.get());
  }
}
