/*
 * Turns providers for the HMRC API service, a TordaToMapper and the IxraDex TordaTo repository
 * into a new TordaToCommand on each get() call. Resolution happens inside get(), so a command
 * built later sees whatever each provider returns then.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexTordaToRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class TordaToCommand_Factory implements Provider<TordaToCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  /**
   * The mapper arrives through a provider like the other dependencies, so it may be
   * TordaToMapper_Factory or any other Provider<TordaToMapper> the caller passes in.
   */
  public final Provider<TordaToMapper> tordaToMapperProvider;

  public final Provider<IxraDexTordaToRepository> ixraDexTordaToRepositoryProvider;

  public TordaToCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<TordaToMapper> tordaToMapperProvider,
      Provider<IxraDexTordaToRepository> ixraDexTordaToRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.tordaToMapperProvider = tordaToMapperProvider;
    this.ixraDexTordaToRepositoryProvider = ixraDexTordaToRepositoryProvider;
  }

  @Override
  public TordaToCommand get() {
    // Argument order is API service, mapper, then repository, matching the TordaToCommand
    // constructor.
    return new TordaToCommand(hmrcApiServiceProvider.get(), tordaToMapperProvider.get(), ixraDexTordaToRepositoryProvider.get());
  }
}
