@file:JvmName("InboxViewModelLoadKt")

package app.inbox

import androidx.lifecycle.viewModelScope
import app.analytics.GtmScreenTracker
import app.events2.OneShot
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand

/**
 * The inbox view model's sync (R8 dropped its coroutine): the stored list in full after a sync, the load error, the
 * shutter (its screen view reported), or a sign-out event when there is no user.
 */
fun InboxViewModel.loadNewInboxMessages() {
    viewModelScope.launch {
        when (val result = syncCommand.execute()) {
            is SyncInboxMessagesCommand.Result.Success -> filterMessages(null)
            is SyncInboxMessagesCommand.Result.Error -> mutableViewState.value = ErrorInboxState
            is SyncInboxMessagesCommand.Result.UserDoesNotExist -> mutableLogout.value = OneShot(Unit)
            is SyncInboxMessagesCommand.Result.Shuttered -> {
                (analytics.analyticsClient as GtmScreenTracker).setScreenName("shutter messages list")
                analytics.eventAnalyticsClient.logParamEvent("screenview_shutter_messages_list", emptyMap<String, Any>())
                mutableViewState.value = ShutteredInboxState(result.shutteredState)
            }
        }
    }
}

/** The inbox could not be loaded. */
object ErrorInboxState : InboxState()
