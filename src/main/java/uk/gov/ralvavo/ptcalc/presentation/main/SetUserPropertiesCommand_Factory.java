/*
 * Creates SetUserPropertiesCommand objects from four collaborators: a
 * UserPropertiesAnalyticsClient, a UserRepository and two tax-credits renewal repositories, one
 * from the app data package and one from the renewal declaration package. The constructor only
 * stores the four providers. Later, get() asks each provider for a value in parameter order and
 * passes the values to a new command.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.UserPropertiesAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFirebaseRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository;

public final class SetUserPropertiesCommand_Factory implements Provider {
  public final Provider<UserPropertiesAnalyticsClient> userPropertiesAnalyticsClientProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is separate from the declaration repository below. The two renewal repositories have
   * distinct types and fill distinct constructor slots.
   */
  public final Provider<TaxCreditsRenewalFirebaseRepository> taxCreditsRenewalFirebaseRepositoryProvider;

  public final Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepositoryProvider;

  public SetUserPropertiesCommand_Factory(
      Provider<UserPropertiesAnalyticsClient> userPropertiesAnalyticsClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TaxCreditsRenewalFirebaseRepository> taxCreditsRenewalFirebaseRepositoryProvider,
      Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepositoryProvider) {
    this.userPropertiesAnalyticsClientProvider = userPropertiesAnalyticsClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.taxCreditsRenewalFirebaseRepositoryProvider = taxCreditsRenewalFirebaseRepositoryProvider;
    this.taxCreditsRenewalDeclarationRepositoryProvider = taxCreditsRenewalDeclarationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new command, typed as Object, and consults all four providers again.
    return new SetUserPropertiesCommand(
        userPropertiesAnalyticsClientProvider.get(),
        userRepositoryProvider.get(),
        taxCreditsRenewalFirebaseRepositoryProvider.get(),
        taxCreditsRenewalDeclarationRepositoryProvider.get());
  }
}
