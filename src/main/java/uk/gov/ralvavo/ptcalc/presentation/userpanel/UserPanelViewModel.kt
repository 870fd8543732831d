/*
 * Holds the user panel's analytics, URL builder and audit-path repository, and a LiveData of
 * string UiEvents for the screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class UserPanelViewModel(
    val analytics: UserPanelAnalytics,
    val trackedUrlBuilder: TrackedUrlBuilder,
    val userPanelAuditPathRepository: UserPanelAuditPathRepository
) : ViewModel() {

    /**
     * Observers read this through userPanelEventsLiveData, typed as plain LiveData.
     */
    val userPanelEvents = MutableLiveData<UiEvent<String>>()
    val userPanelEventsLiveData: LiveData<UiEvent<String>> = userPanelEvents

}
