package uk.gov.ralvavo.ptcalc.presentation.update

import android.content.ActivityNotFoundException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import forceupdate.ForceUpdateState
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ForceUpdateViewModel(
    val appStoreClient: AppStoreClient
) : ViewModel() {

    val updateEvents = MutableLiveData<UiEvent<Unit>>()
    val updateEventsLiveData: LiveData<UiEvent<Unit>> = updateEvents

    /** What the screen tells the user once ([ForceUpdateState], as a OneShot). */
    val state = MutableLiveData<OneShot>()

    fun onUpdateClicked() {
        // The event is posted before the update starts, so observers are told on the main thread
        // whatever startAppUpdate does afterwards.
        updateEvents.value = UiEvent(Unit)
        try {
            appStoreClient.startAppUpdate()
        } catch (e: ActivityNotFoundException) {
            // No store app takes the link: the screen says so.
            Timber.e(e)
            state.value = OneShot(ForceUpdateState.MARKET_UNAVAILABLE)
        }
    }
}
