/*
 * Builds AuthenticatorManualEntryViewModel from three providers, asking each for its dependency on
 * every create call. The requested modelClass is not checked, so this factory serves only that one
 * view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

class AuthenticatorManualEntryViewModelFactory(
    private val analytics: Provider<AuthenticatorManualEntryAnalytics>,
    private val validator: Provider<AccessCodeInputValidator>,
    private val authenticatorAccountRepository: Provider<AccessCodeStore>,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the same view model type is returned whatever class is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthenticatorManualEntryViewModel(
            analytics = analytics.get(),
            validator = validator.get(),
            authenticatorAccountRepository = authenticatorAccountRepository.get(),
        ) as T
    }
}
