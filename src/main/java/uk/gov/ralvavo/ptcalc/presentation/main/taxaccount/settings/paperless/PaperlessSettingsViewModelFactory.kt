/*
 * Creates PaperlessSettingsViewModel for ViewModelProvider from six Providers, one per constructor
 * argument. Holding Providers rather than instances defers building each dependency until create
 * is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand

class PaperlessSettingsViewModelFactory(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val optInCommandProvider: Provider<PaperlessOptInCommand>,
    private val optOutCommandProvider: Provider<PaperlessOptOutCommand>,
    private val resendCommandProvider: Provider<ResendVerificationEmailCommand>,
    private val analyticsProvider: Provider<PaperlessSettingsAnalytics>,
    private val shutteredStateRepositoryProvider: Provider<CustomerProfileShutteredStateRepository>) :
    ViewModelProvider.Factory {

  /**
   * Arguments are positional, so their order here must stay aligned with the
   * PaperlessSettingsViewModel constructor; modelClass is not checked before the cast to T.
   */
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return PaperlessSettingsViewModel(
        userRepositoryProvider.get(),
        optInCommandProvider.get(),
        optOutCommandProvider.get(),
        resendCommandProvider.get(),
        analyticsProvider.get(),
        shutteredStateRepositoryProvider.get())
        as T
  }
}
