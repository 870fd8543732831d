/*
 * Builds a UserPanelViewModel whatever class is requested, calling get on each of its three
 * providers once per create call, so each new ViewModel receives whatever instances the providers
 * return at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder

class UserPanelViewModelFactory(
    val analytics: Provider<UserPanelAnalytics>,
    val trackedUrlBuilder: Provider<TrackedUrlBuilder>,
    val userPanelAuditPathRepository: Provider<UserPanelAuditPathRepository>
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound only when UserPanelViewModel itself is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserPanelViewModel(
            analytics = analytics.get(),
            trackedUrlBuilder = trackedUrlBuilder.get(),
            userPanelAuditPathRepository = userPanelAuditPathRepository.get()
        ) as T
    }
}
