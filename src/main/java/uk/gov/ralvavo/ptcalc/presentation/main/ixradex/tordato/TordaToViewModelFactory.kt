/*
 * Wires six injected dependencies into a TordaToViewModel for ViewModelProvider: analytics, a
 * command, three repositories (tordaTo, reminder preference and account) and a time source.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexTordaToRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

/**
 * Builds TordaToViewModel from injected providers; each dependency is fetched only when a
 * view model is created, not when the factory is.
 */
class TordaToViewModelFactory(
    private val ixraDexAnalytics: Provider<IxraDexAnalytics>,
    private val tordaToCommand: Provider<TordaToCommand>,
    private val tordaToRepository: Provider<IxraDexTordaToRepository>,
    private val reminderPreferenceRepository: Provider<ReminderPreferenceRepository>,
    private val accountRepository: Provider<IxraDexAccountRepository>,
    private val timeProvider: Provider<SystemTime>
) : ViewModelProvider.Factory {

    /**
     * The bound T : ViewModel? admits a nullable type argument, unlike the shuttered factory's T :
     * ViewModel. modelClass is ignored, so any requested class receives a TordaToViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked because of erasure: a mismatched modelClass shows up as a ClassCastException
        // where the caller uses the result, not here.
        @Suppress("UNCHECKED_CAST")
        return TordaToViewModel(
            ixraDexAnalytics.get(),
            tordaToCommand.get(),
            tordaToRepository.get(),
            reminderPreferenceRepository.get(),
            accountRepository.get(),
            timeProvider.get()
        ) as T
    }
}
