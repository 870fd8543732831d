/*
 * Builds ConfirmPinViewModel for a ViewModelProvider, taking each dependency from its Provider
 * only when create runs, so each new ViewModel gets whatever the providers return at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.PinRepository

class ConfirmPinViewModelFactory(
    private val pinRepositoryProvider: Provider<PinRepository>,
    private val biometricPreferencesProvider: Provider<BiometricPreferences>,
    private val clearUserDataCommandProvider: Provider<ClearUserDataCommand>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted and the result is cast to T, so this factory must only be
        // asked for ConfirmPinViewModel.
        return ConfirmPinViewModel(
            pinRepositoryProvider.get(),
            biometricPreferencesProvider.get(),
            clearUserDataCommandProvider.get()
        ) as T
    }
}
