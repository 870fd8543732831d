/*
 * Ignores modelClass and always builds a ProfileNavigationMenuViewModel cast to T. It fetches the
 * analytics holder from the provider on each create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ProfileNavigationMenuViewModelFactory(private val analytics: Provider<ProfileNavigationMenuAnalytics>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileNavigationMenuViewModel(
                analytics = analytics.get()) as T
    }
}
