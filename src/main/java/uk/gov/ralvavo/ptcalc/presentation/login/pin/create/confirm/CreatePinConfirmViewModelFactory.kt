/*
 * Builds CreatePinConfirmViewModel for ViewModelProvider from five injected Providers. It calls
 * get on each only when create runs, in constructor order. modelClass is never checked: whatever
 * class is requested, a CreatePinConfirmViewModel is returned under an unchecked cast to T. This
 * factory must therefore only be asked for CreatePinConfirmViewModel. The @Suppress silences the
 * compiler warning about that cast.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class CreatePinConfirmViewModelFactory @Inject constructor(
    private val analyticsProvider: Provider<CreatePinConfirmAnalytics>,
    private val pinRepositoryProvider: Provider<PinRepository>,
    private val authTokenRepositoryProvider: Provider<AuthTokenRealmRepository>,
    private val loginGuardProvider: Provider<LoginGuard>,
    private val biometricServiceProvider: Provider<BiometricServiceImpl>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val analytics = analyticsProvider.get()
        val pinRepository = pinRepositoryProvider.get()
        val authTokenRepository = authTokenRepositoryProvider.get()
        val loginGuard = loginGuardProvider.get()
        val biometricService = biometricServiceProvider.get()
        return CreatePinConfirmViewModel(
            analytics,
            pinRepository,
            authTokenRepository,
            loginGuard,
            biometricService
        ) as T
    }
}
