/*
 * Builds StartViewModel instances for the lifecycle library. It holds providers rather than the
 * dependencies themselves, so they are only fetched when a view model is created.
 */
package uk.gov.ralvavo.ptcalc.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater

class StartViewModelFactory(
    private val appUpdater: Provider<AppUpdater>,
    private val statusCommand: Provider<StatusCommand>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a StartViewModel whatever modelClass is asked for. The cast to T is unchecked.
        return StartViewModel(appUpdater.get(), statusCommand.get()) as T
    }
}
