/*
 * Creates a NavigationOnboardingViewModel for a ViewModelProvider, fetching the repository from
 * its provider at creation time. The requested modelClass is ignored and the result is cast to T.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository

class NavigationOnboardingViewModelFactory @Inject constructor(
    private val navigationOnboardingRepository: Provider<NavigationOnboardingRepository>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NavigationOnboardingViewModel(
            navigationOnboardingRepository.get()
        ) as T
    }
}
