/*
 * Creates PaperlessSettingsEmailViewModel for ViewModelProvider from four Providers, passing their
 * values positionally in the order declared, which must match that view model's constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.data.ScreenStateViewModel
import paperless.settings.PaperlessSettingsAnalytics
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand
import app.clipboard.EmailValidator

class PaperlessSettingsEmailViewModelFactory(
    private val userRepositoryProvider: Provider<ScreenStateViewModel>,
    private val emailValidatorProvider: Provider<EmailValidator>,
    private val optInCommandProvider: Provider<PaperlessOptInCommand>,
    private val analyticsProvider: Provider<PaperlessSettingsAnalytics>
) : ViewModelProvider.Factory {

  /**
   * get() runs on every Provider at each create call, and modelClass is ignored before the cast to
   * T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PaperlessSettingsEmailViewModel(
        userRepositoryProvider.get(),
        emailValidatorProvider.get(),
        optInCommandProvider.get(),
        analyticsProvider.get())
        as T
  }
}
