/*
 * Creates PaperlessTermsViewModel for ViewModelProvider, taking the analytics helper from its
 * Provider on each create call and casting to T without checking modelClass.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class PaperlessTermsViewModelFactory(
    private val analyticsProvider: Provider<PaperlessSettingsAnalytics>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PaperlessTermsViewModel(analyticsProvider.get()) as T
  }
}
