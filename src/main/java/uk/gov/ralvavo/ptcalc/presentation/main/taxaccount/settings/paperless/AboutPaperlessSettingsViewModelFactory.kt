/*
 * Creates AboutPaperlessSettingsViewModel for ViewModelProvider, calling get() on each Provider
 * only when create runs, so every new view model receives whatever the providers hand out at that
 * moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand

class AboutPaperlessSettingsViewModelFactory(
    private val optOutCommandProvider: Provider<PaperlessOptOutCommand>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val analyticsProvider: Provider<PaperlessSettingsAnalytics>) :
    ViewModelProvider.Factory {

  /**
   * modelClass is not consulted; the new view model is simply cast to T.
   */
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return AboutPaperlessSettingsViewModel(
        optOutCommandProvider.get(), userRepositoryProvider.get(), analyticsProvider.get())
        as T
  }
}
