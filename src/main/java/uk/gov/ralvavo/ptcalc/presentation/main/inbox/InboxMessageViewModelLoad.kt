@file:JvmName("InboxMessageViewModelLoadKt")

package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import java.util.Calendar
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand
import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage

/**
 * The message screen view model's two coroutines (R8 dropped them): the body's fetch, after which the message is shown
 * (and kept as read, the unread count fetched again) or the error sent, and a tapped link on the tax service opened
 * through a sign-on session (the plain link when no session is had).
 */
fun InboxMessageViewModel.executeSyncInboxMessageBodyCommand(message: InboxMessage) {
    viewModelScope.launch {
        when (syncInboxMessageBodyCommand.execute(message)) {
            is SyncInboxMessageBodyCommand.Result.Success -> {
                loadingMutable.value = false
                viewState?.let { current ->
                    val stored = receivableList.findById(current.id)
                    if (stored != null) {
                        messageViewModel.value = inboxMessageMapper.toViewState(stored)
                        stored.readDate = Calendar.getInstance()
                    }
                }
                viewState?.let { openMessage(it) }
                // the message is read now: the unread count (the communication tab's badge) from the server again, kept
                // when the user leaves the message first
                withContext(NonCancellable) { messageCountCommand.execute() }
            }
            is SyncInboxMessageBodyCommand.Result.UnauthorisedError -> {
                loadingMutable.value = false
                _error.value = OneShot(InboxMessageViewModel.ErrorType.UNAUTHORISED)
            }
            is SyncInboxMessageBodyCommand.Result.UserDoesNotExistError ->
                _error.value = OneShot(InboxMessageViewModel.ErrorType.USER_NOT_EXIST)
            is SyncInboxMessageBodyCommand.Result.GenericError -> {
                loadingMutable.value = false
                _error.value = OneShot(InboxMessageViewModel.ErrorType.GENERIC)
            }
        }
    }
}

fun InboxMessageViewModel.onHmrcLinkTapped(url: String) {
    viewModelScope.launch {
        when (val result = ssoSessionCommand.execute(url)) {
            is SessionResult.Success -> openLinkChannel.value = OneShot(result.session)
            else -> openLinkChannel.value = OneShot(url)
        }
        loadingMutable.value = false
    }
}
