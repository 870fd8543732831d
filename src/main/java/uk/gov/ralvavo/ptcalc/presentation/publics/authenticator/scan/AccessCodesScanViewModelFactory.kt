/*
 * Makes the scan view model for the viewModels delegate, taking a value from each provider on
 * every create call, so what the model gets depends on how each provider supplies it.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory

/**
 * Builds the scan screen's view model from its providers, read when the view model is made.
 */
class AccessCodesScanViewModelFactory(
    private val analyticsProvider: Provider<AuthenticatorScanAnalytics>,
    private val hapticFeedbackManagerProvider: Provider<HapticFeedbackManager>,
    private val qrCodeFactoryProvider: Provider<AuthenticatorQRCodeFactory>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: any requested class gets an AccessCodesScanViewModel, so a wrong
     * request can only fail where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccessCodesScanViewModel(analyticsProvider.get(), hapticFeedbackManagerProvider.get(), qrCodeFactoryProvider.get()) as T
}
