/*
 * Holds the profile menu's analytics clients and a one-shot UiEvent stream. The fragment writes
 * mutableEvents and observes events, which is the same object.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ProfileNavigationMenuViewModel(
        val analytics: ProfileNavigationMenuAnalytics)
    : ViewModel() {

    val mutableEvents = MutableLiveData<UiEvent<Unit>>()
    val events: LiveData<UiEvent<Unit>> = mutableEvents
}
