/*
 * Creates CustomerSavingsCalculatorViewModel instances for ViewModelProvider, taking the account
 * repository, analytics and savings calculator from their Providers on each create call.
 * modelClass is ignored, so the new view-model is cast to whatever T the caller asked for.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class CustomerSavingsCalculatorViewModelFactory(
        private val accountRepository: Provider<IxraDexAccountRepository>,
        private val ixraDexAnalytics: Provider<IxraDexAnalytics>,
        private val calculator: Provider<SavingsCalculator>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = accountRepository.get()
        val analytics = ixraDexAnalytics.get()
        // The local name shadows the calculator property; the initializer still reads the
        // property, because a local is not in scope inside its own initializer.
        val calculator = calculator.get()

        return CustomerSavingsCalculatorViewModel(repository, analytics, calculator) as T
    }
}
