/*
 * Creates a HelpViewModel, fetching HelpAnalytics from the Provider on every create call; the cast
 * assumes callers only ask for HelpViewModel.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class HelpViewModelFactory(val helpAnalytics: Provider<HelpAnalytics>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val analytics = helpAnalytics.get()
        return HelpViewModel(analytics) as T
    }
}
