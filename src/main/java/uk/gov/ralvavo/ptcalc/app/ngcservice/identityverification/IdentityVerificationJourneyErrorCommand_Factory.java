/*
 * Builds an IdentityVerificationJourneyErrorCommand from one HmrcWebService dependency. That
 * service is looked up through its provider each time get() runs, not when the factory is
 * constructed.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;

public final class IdentityVerificationJourneyErrorCommand_Factory implements Provider<IdentityVerificationJourneyErrorCommand> {
  public final Provider<HmrcWebService> hmrcWebServiceProvider;

  public IdentityVerificationJourneyErrorCommand_Factory(
      Provider<HmrcWebService> hmrcWebServiceProvider) {
    this.hmrcWebServiceProvider = hmrcWebServiceProvider;
  }

  @Override
  public IdentityVerificationJourneyErrorCommand get() {
    return new IdentityVerificationJourneyErrorCommand(hmrcWebServiceProvider.get());
  }
}
