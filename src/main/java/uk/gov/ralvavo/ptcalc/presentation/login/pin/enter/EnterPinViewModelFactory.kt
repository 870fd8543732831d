/*
 * Builds EnterPinViewModel for ViewModelProvider. The eight dependencies are injected as Providers
 * and resolved with get only when create runs, in the order the constructor takes them, so none is
 * obtained before a ViewModel is asked for. Each call to create builds a separate ViewModel.
 * Whether the dependencies are shared between those ViewModels depends on how each Provider is
 * bound.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class EnterPinViewModelFactory @Inject constructor(
    private val deviceProvider: Provider<AndroidDevice>,
    private val pinRepositoryProvider: Provider<PinRepository>,
    private val biometricServiceProvider: Provider<BiometricServiceImpl>,
    private val biometricPreferencesProvider: Provider<BiometricPreferences>,
    private val clearUserDataCommandProvider: Provider<ClearUserDataCommand>,
    private val loginGuardProvider: Provider<LoginGuard>,
    private val analyticsProvider: Provider<EnterPinAnalytics>,
    private val taldaVexMessageCommandProvider: Provider<TaldaVexMessageCommand>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val device = deviceProvider.get()
        val pinRepository = pinRepositoryProvider.get()
        val biometricService = biometricServiceProvider.get()
        val biometricPreferences = biometricPreferencesProvider.get()
        val clearUserDataCommand = clearUserDataCommandProvider.get()
        val loginGuard = loginGuardProvider.get()
        val analytics = analyticsProvider.get()
        val taldaVexMessageCommand = taldaVexMessageCommandProvider.get()
        return EnterPinViewModel(
            device,
            pinRepository,
            biometricService,
            biometricPreferences,
            clearUserDataCommand,
            loginGuard,
            analytics,
            taldaVexMessageCommand
        ) as T
    }
}
