/*
 * Builds AccessCodesScanAboutViewModel for a ViewModelProvider, calling each injected provider's
 * get on every create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository

class AccessCodesScanAboutViewModelFactory @Inject constructor(
        private val analyticsProvider: Provider<AccessCodesScanAboutAnalytics>,
        private val helpItemRepositoryProvider: Provider<AccessCodesHelpItemRepository>)
    : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so the unchecked cast only holds when
     * AccessCodesScanAboutViewModel was requested; any other class fails where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AccessCodesScanAboutViewModel(analyticsProvider.get(), helpItemRepositoryProvider.get()) as T
}
