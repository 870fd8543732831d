/*
 * Creates AcknowledgementsViewModel for a ViewModelProvider, fetching the analytics client from
 * its Provider each time a ViewModel is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class AcknowledgementsViewModelFactory(
    private val analyticsClientProvider: Provider<AnalyticsClient>
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored; the cast to T holds only when AcknowledgementsViewModel is
     * the type asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AcknowledgementsViewModel(
        analyticsClientProvider.get()
    ) as T
}
