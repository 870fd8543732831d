/*
 * Supplies ChangeOfCircumstancesViewModel to the lifecycle library from six injected Providers.
 * Each dependency is fetched only when create runs, so every new ViewModel gets whatever each
 * Provider returns at that moment. The factory keeps no instances of its own between calls.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand

class ChangeOfCircumstancesViewModelFactory(
    private val renewalFlowRepository: Provider<TaxCreditsRenewalFlowRepository>,
    private val renewalModelDataRepository: Provider<TaxCreditsRenewalModelDataRepository>,
    private val userRepository: Provider<UserRepository>,
    private val pageParser: Provider<ChangeOfCircumstancesPageParser>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val analytics: Provider<ChangeOfCircumstancesAnalytics>,
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always builds a ChangeOfCircumstancesViewModel. The cast to T
     * is therefore unchecked, and the annotation silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each Provider is asked once per create call, and the results are passed to the
        // constructor in its parameter order.
        val renewalFlowRepository = this.renewalFlowRepository.get()
        val renewalModelDataRepository = this.renewalModelDataRepository.get()
        val userRepository = this.userRepository.get()
        val pageParser = this.pageParser.get()
        val sessionCommand = this.sessionCommand.get()
        val analytics = this.analytics.get()

        return ChangeOfCircumstancesViewModel(
            renewalFlowRepository, renewalModelDataRepository, userRepository,
            pageParser, sessionCommand, analytics
        ) as T
    }
}
