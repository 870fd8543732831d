/*
 * Builds a TransactionsViewModel for ViewModelProvider from four injected providers. Each provider
 * is read only when create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.TransactionsRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand

class TransactionsViewModelFactory(
        private val analytics: Provider<TransactionsAnalytics>,
        private val userRepository: Provider<UserRepository>,
        private val transactionsCommand: Provider<TransactionsCommand>,
        private val transactionsRepository: Provider<TransactionsRepository>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: whatever modelClass is requested, a TransactionsViewModel is
     * returned. Each dependency is fetched from its Provider at the moment create is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            TransactionsViewModel(
                    userRepository.get(),
                    transactionsRepository.get(),
                    analytics.get(),
                    transactionsCommand.get()
            ) as T
}
