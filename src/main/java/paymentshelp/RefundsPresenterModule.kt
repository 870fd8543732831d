package paymentshelp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import help.selfassessment.HelpAnalyticsClients
import javax.inject.Provider
import localisation.LocalisationPreferences

/** Makes the Self Assessment help's refunds page's view model (the Self Assessment help's analytics, the language). */
class RefundsPresenterModule(
    private val analytics: Provider<HelpAnalyticsClients>,
    private val localisation: Provider<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SaPaymentsHelpRefundsViewModel(analytics.get(), localisation.get() as LocalisationPreferences) as T
}
