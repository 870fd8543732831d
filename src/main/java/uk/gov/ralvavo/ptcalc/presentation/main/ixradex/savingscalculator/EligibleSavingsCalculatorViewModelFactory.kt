/*
 * Builds the savings-calculator ViewModel for a ViewModelProvider. Each dependency is held behind
 * a Provider, so none is fetched until create runs. Every create call then calls get on all seven
 * Providers and passes the results in constructor order.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class EligibleSavingsCalculatorViewModelFactory(
    private val ixraDexAnalytics: Provider<IxraDexAnalytics>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val trackedUrlBuilder: Provider<TrackedUrlBuilder>,
    private val userRepository: Provider<UserRepository>,
    private val calculator: Provider<SavingsCalculator>,
    private val errorAnalytics: Provider<ErrorAnalytics>,
    private val journeyIdRepository: Provider<JourneyIdRepository>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns an EligibleSavingsCalculatorViewModel cast to T, so it
     * only fits requests for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return EligibleSavingsCalculatorViewModel(
            ixraDexAnalytics.get(),
            sessionCommand.get(),
            trackedUrlBuilder.get(),
            userRepository.get(),
            calculator.get(),
            errorAnalytics.get(),
            journeyIdRepository.get()
        ) as T
    }
}
