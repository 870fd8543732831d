/*
 * Android ViewModel for the communication navigation menu that holds its analytics bundle and
 * exposes a UiEvent stream.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class CommunicationNavigationMenuViewModel(
    val analytics: CommunicationNavigationMenuAnalytics,
) : ViewModel() {

    private val mutableEvents = MutableLiveData<UiEvent<Unit>>()
    /**
     * Typed as LiveData so observers cannot post; only the private mutableEvents can change it.
     */
    val events: LiveData<UiEvent<Unit>> = mutableEvents
}
