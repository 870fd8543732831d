/*
 * Creates AccessCodesOverlayViewModel for a ViewModelProvider, getting its five dependencies from
 * injected Providers only when create runs. The time source it supplies must be an HmrcTrueTime
 * for the view model's syncCodes to work.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser

class AccessCodesOverlayViewModelFactory(
  private val analytics: Provider<AccessCodesOverlayAnalytics>,
  private val accountRepository: Provider<AuthenticatorAccountRepository>,
  private val accessCodesFactory: Provider<AccessCodesFactory>,
  private val pageParser: Provider<LoginPageParser>,
  private val  hmrcTime:  Provider<HmrcTime>
) : ViewModelProvider.Factory {

  /**
   * modelClass is never checked and the cast is unchecked, so this factory must only be asked for
   * AccessCodesOverlayViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AccessCodesOverlayViewModel(
      analytics.get(),
      accountRepository.get(),
      accessCodesFactory.get(),
      pageParser.get(),
      hmrcTime.get()
    ) as T
  }

}
