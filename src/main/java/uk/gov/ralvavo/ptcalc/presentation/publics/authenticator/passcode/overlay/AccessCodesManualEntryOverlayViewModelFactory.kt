/*
 * Builds AccessCodesManualEntryOverlayViewModel for a ViewModelProvider, getting the analytics
 * helper and validator from their injected Providers only when create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

class AccessCodesManualEntryOverlayViewModelFactory(
  private val analytics: Provider<AccessCodesOverlayAnalytics>,
  private val validator: Provider<AccessCodeInputValidator>
) : ViewModelProvider.Factory {

  /**
   * modelClass is never inspected and the cast is unchecked, so this factory must only be asked
   * for AccessCodesManualEntryOverlayViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AccessCodesManualEntryOverlayViewModel(
      analytics.get(), validator.get()
    ) as T
  }
}
