package uk.gov.ralvavo.ptcalc.presentation.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ForceUpdateViewModel(
    val appStoreClient: AppStoreClient
) : ViewModel() {

    val updateEvents = MutableLiveData<UiEvent<Unit>>()
    val updateEventsLiveData: LiveData<UiEvent<Unit>> = updateEvents

    fun onUpdateClicked() {
        // The event is posted before the update starts, so observers are told on the main thread
        // whatever startAppUpdate does afterwards.
        updateEvents.value = UiEvent(Unit)
        appStoreClient.startAppUpdate()
    }
}
