package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository

/**
 * @param analyticsProvider The help analytics.
 * @param accountRepositoryProvider The account repository.
 * @param helpItemRepositoryProvider The help item repository.
 */
class AccessCodesHelpViewModelFactory(
    private val analyticsProvider: Provider<AccessCodesHelpAnalytics>,
    private val accountRepositoryProvider: Provider<AccessCodeStore>,
    private val helpItemRepositoryProvider: Provider<AccessCodesHelpItemRepository>
) : ViewModelProvider.Factory {

    /**
     * Creates the view model.
     *
     * @param T The view model type.
     * @return The view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds an AccessCodesHelpViewModel whatever modelClass asks for; the unchecked
        // cast fails at the call site for any other type.
        return AccessCodesHelpViewModel(analyticsProvider.get(), accountRepositoryProvider.get(), helpItemRepositoryProvider.get()) as T
    }
}
