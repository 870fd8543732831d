/*
 * Supplies TaxCreditsViewModel to a ViewModelProvider. It holds seven Providers and resolves all
 * of them inside create. Each view model instance is therefore built from whatever the providers
 * return at that moment. Nothing is resolved until a view model is first requested.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

class TaxCreditsViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val taxCreditsSummaryCommand: Provider<TaxCreditsSummaryCommand>,
    private val analytics: Provider<TaxCreditsAnalytics>,
    private val setUserPropertiesCommand: Provider<SetUserPropertiesCommand>,
    private val userPanelAuditPathRepository: Provider<UserPanelAuditPathRepository>,
    private val featureRepository: Provider<FeatureRepository>,
    private val advertDecision: Provider<AdvertDecision>
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and casts without a check, so asking this factory for any other
     * view model type fails with a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TaxCreditsViewModel(
            userRepository = userRepository.get(),
            taxCreditsSummaryCommand = taxCreditsSummaryCommand.get(),
            analytics = analytics.get(),
            setUserPropertiesCommand = setUserPropertiesCommand.get(),
            userPanelAuditPathRepository = userPanelAuditPathRepository.get(),
            featureRepository = featureRepository.get(),
            advertDecision = advertDecision.get()
        ) as T
    }
}
