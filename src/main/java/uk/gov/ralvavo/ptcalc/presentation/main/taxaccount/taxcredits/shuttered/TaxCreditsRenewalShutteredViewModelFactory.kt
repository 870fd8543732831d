/*
 * Builds the shuttered view model from a state set on the factory and from analytics fetched from
 * the provider on each create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics

class TaxCreditsRenewalShutteredViewModelFactory(
    private val analytics: Provider<TaxCreditsRenewalDeclarationAnalytics>
) : ViewModelProvider.Factory {

    /**
     * This must be set before create runs, or reading it throws; the fragment sets it inside its
     * viewModels producer.
     */
    lateinit var shutteredState: ShutteredState

    /**
     * modelClass is never checked. Every request yields a TaxCreditsRenewalShutteredViewModel, so
     * the cast only holds when that type is the one asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaxCreditsRenewalShutteredViewModel(
            shutteredState = shutteredState,
            analytics = analytics.get()
        ) as T
}
