/*
 * Builds SupportFormCommand objects from an HMRC API service, a JourneyIdRepository and a String.
 * Each is drawn from its provider on every get() call and passed in that order.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support;

import javax.inject.Provider;

import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class SupportFormCommand_Factory implements Provider<SupportFormCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;

  /**
   * Supplies a plain String value; its provider is resolved for each command, so the command
   * receives whatever String the binding yields at that moment.
   */
  public final Provider<String> stringProvider;

  public SupportFormCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<JourneyIdRepository> journeyIdRepositoryProvider, Provider<String> stringProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.journeyIdRepositoryProvider = journeyIdRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SupportFormCommand get() {
    return new SupportFormCommand(hmrcApiServiceProvider.get(), journeyIdRepositoryProvider.get(), stringProvider.get());
  }
}
