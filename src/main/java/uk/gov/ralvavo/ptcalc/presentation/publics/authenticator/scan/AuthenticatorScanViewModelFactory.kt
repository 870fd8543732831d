/*
 * Creates AuthenticatorScanViewModel for a ViewModelProvider, calling get on the analytics, haptic
 * feedback and QR code factory providers on every create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory

class AuthenticatorScanViewModelFactory @Inject constructor(
        private val analyticsProvider: Provider<AuthenticatorScanAnalytics>,
        private val hapticFeedbackManagerProvider: Provider<HapticFeedbackManager>,
        private val authenticatorQRCodeFactoryProvider: Provider<AuthenticatorQRCodeFactory>)
    : ViewModelProvider.Factory {

    /**
     * The unchecked cast ignores modelClass and holds only when AuthenticatorScanViewModel was
     * requested; any other request fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AuthenticatorScanViewModel(analyticsProvider.get(),
                    hapticFeedbackManagerProvider.get(),
                    authenticatorQRCodeFactoryProvider.get()) as T
}
