/*
 * Builds EnterPinMenuViewModel for ViewModelProvider, resolving each dependency from its Provider
 * only when create is called rather than when the factory is made.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand

class EnterPinMenuViewModelFactory(
    private val clearUserDataCommandProvider: Provider<ClearUserDataCommand>,
    private val analyticsProvider: Provider<EnterPinMenuAnalytics>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so callers must ask only for EnterPinMenuViewModel; otherwise the
     * unchecked cast fails where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = EnterPinMenuViewModel(
        clearUserDataCommand = clearUserDataCommandProvider.get(),
        analytics = analyticsProvider.get(),
    ) as T
}
