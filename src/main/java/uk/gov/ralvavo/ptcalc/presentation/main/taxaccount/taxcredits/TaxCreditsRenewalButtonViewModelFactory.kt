/*
 * Builds a TaxCreditsRenewalButtonViewModel for a ViewModelProvider. It pulls each of its five
 * dependencies from its Provider only when create runs, so each model it makes gets whatever
 * instance every Provider hands out at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsCommand
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository

class TaxCreditsRenewalButtonViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val analytics: Provider<TaxCreditsAnalytics>,
    private val fullClaimantDetailsCommand: Provider<FullClaimantDetailsCommand>,
    private val setUserPropertiesCommand: Provider<SetUserPropertiesCommand>,
    private val taxCreditsRenewalDeclarationRepository: Provider<TaxCreditsRenewalDeclarationRepository>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. The result is always a TaxCreditsRenewalButtonViewModel cast
     * unchecked to T, so a caller asking for another class only sees a ClassCastException where it
     * uses the result.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) =
        TaxCreditsRenewalButtonViewModel(
            userRepository.get(),
            analytics.get(),
            fullClaimantDetailsCommand.get(),
            setUserPropertiesCommand.get(),
            taxCreditsRenewalDeclarationRepository.get()
        ) as T
}
