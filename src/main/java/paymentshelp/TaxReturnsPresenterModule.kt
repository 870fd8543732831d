package paymentshelp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import help.selfassessment.HelpAnalyticsClients
import javax.inject.Provider
import localisation.LocalisationPreferences

/**
 * Makes the Self Assessment help's tax returns page's view model (the Self Assessment help's analytics, the language).
 */
class TaxReturnsPresenterModule(
    private val analytics: Provider<HelpAnalyticsClients>,
    private val localisation: Provider<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SelfAssessmentPaymentsHelpViewModel(analytics.get(), localisation.get() as LocalisationPreferences) as T
}
