/*
 * ViewModelProvider.Factory that builds a CommunicationNavigationMenuViewModel, resolving the
 * analytics bundle from its Provider on each create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CommunicationNavigationMenuViewModelFactory(
    private val analytics: Provider<CommunicationNavigationMenuAnalytics>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because modelClass is ignored and this view model is always
        // returned.
        @Suppress("UNCHECKED_CAST")
        return CommunicationNavigationMenuViewModel(
            analytics = analytics.get(),
        ) as T
    }
}
