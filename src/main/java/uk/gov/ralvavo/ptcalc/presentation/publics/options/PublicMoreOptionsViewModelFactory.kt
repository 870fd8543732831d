/*
 * Builds PublicMoreOptionsViewModel for ViewModelProvider, getting the analytics client from its
 * Provider each time create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class PublicMoreOptionsViewModelFactory(
    private val analyticsClient: Provider<AnalyticsClient>
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val analyticsClient = analyticsClient.get()
        // Returns this view model whatever modelClass asks for, so callers must only request
        // PublicMoreOptionsViewModel.
        return PublicMoreOptionsViewModel(analyticsClient) as T
    }
}
