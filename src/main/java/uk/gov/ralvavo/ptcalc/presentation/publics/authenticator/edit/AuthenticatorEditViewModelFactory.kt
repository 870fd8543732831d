package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

/**
 * @property account The [AuthenticatorAccount].
 * @property accountName The account name input.
 * @param analyticsProvider The [AuthenticatorEditAnalytics] provider.
 * @param validatorProvider The [AccessCodeInputValidator] provider.
 * @param repositoryProvider The [AuthenticatorAccountRepository] provider.
 */
class AuthenticatorEditViewModelFactory(
    private val analyticsProvider: Provider<AuthenticatorEditAnalytics>,
    private val validatorProvider: Provider<AccessCodeInputValidator>,
    private val repositoryProvider: Provider<AuthenticatorAccountRepository>
) : ViewModelProvider.Factory {

    /**
     * The [AuthenticatorAccount].
     */
    var account: AuthenticatorAccount? = null

    /**
     * The account name input.
     */
    var accountName: String? = null

    /**
     * Creates the view model.
     *
     * @param T The view model type.
     * @return The view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reads account and accountName when the view model is created, so they must be set on the
        // factory before the first request; later changes do not reach an existing view model.
        return AuthenticatorEditViewModel(
            account,
            accountName,
            analyticsProvider.get(),
            validatorProvider.get(),
            repositoryProvider.get()
        ) as T
    }
}
