/*
 * Builds a ServiceUnavailableErrorViewModel from a mutable screen name and an analytics provider.
 * create reads screenName at the moment it runs, so the caller must set it first.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics

class ServiceUnavailableErrorViewModelFactory @Inject constructor(
        private val analytics: Provider<ErrorScreenAnalytics>
) : ViewModelProvider.Factory {

    /**
     * Stays empty if nothing sets it before create.
     */
    var screenName: String = ""

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns this view model whatever modelClass requests, and calls analytics.get() for each
        // creation.
        return ServiceUnavailableErrorViewModel(screenName, analytics.get()) as T
    }
}
