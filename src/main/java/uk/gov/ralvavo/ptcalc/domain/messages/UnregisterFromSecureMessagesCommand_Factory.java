/*
 * Provider that constructs a new UnregisterFromSecureMessagesCommand on each get call, getting the
 * HmrcApiService from its injected provider only when get runs.
 */
package uk.gov.ralvavo.ptcalc.domain.messages;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class UnregisterFromSecureMessagesCommand_Factory implements Provider {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public UnregisterFromSecureMessagesCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
  }

  @Override
  public Object get() {
    return new UnregisterFromSecureMessagesCommand(hmrcApiServiceProvider.get());
  }
}
