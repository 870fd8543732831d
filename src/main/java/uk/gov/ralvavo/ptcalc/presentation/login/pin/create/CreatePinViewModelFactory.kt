/*
 * Builds CreatePinViewModel for ViewModelProvider. Dependencies are injected as Providers and
 * resolved with get only inside create, each time a ViewModel is requested. create never reads
 * modelClass and casts its result to T without a check, so this factory must only be asked for
 * CreatePinViewModel; the @Suppress hides the warning about that cast.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository

class CreatePinViewModelFactory @Inject constructor(
    private val analyticsProvider: Provider<CreatePinAnalytics>,
    private val pinRepositoryProvider: Provider<PinRepository>,
    private val authTokenRepositoryProvider: Provider<AuthTokenRealmRepository>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val analytics = analyticsProvider.get()
        val pinRepository = pinRepositoryProvider.get()
        val authTokenRepository = authTokenRepositoryProvider.get()
        return CreatePinViewModel(
            analytics,
            pinRepository,
            authTokenRepository
        ) as T
    }
}
