package paymentshelp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.PageFlowHolder
import help.selfassessment.HelpAnalyticsClients
import javax.inject.Provider
import localisation.LocalisationPreferences

/** Makes the "a payment is not showing" page's view model (the Self Assessment help's analytics, language, startup URLs). */
class PaymentNotShowingPresenterModule(
    private val analytics: Provider<HelpAnalyticsClients>,
    private val localisation: Provider<*>,
    private val startupUrls: Provider<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentNotShowingViewModel(
        analytics.get(), localisation.get() as LocalisationPreferences, startupUrls.get() as PageFlowHolder
    ) as T
}
