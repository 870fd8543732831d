/*
 * Drives the inbox list screen: loadNewInboxMessages runs the sync command in viewModelScope and
 * turns its result into a view state or a one-shot event, while searchMessages filters the locally
 * stored messages and maps them to item view states. Views observe viewState,
 * userDoesNotExistEvent and navigationEvent, and the list adapter writes navigationEvent and
 * messageViewStateRepository when an item is tapped.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.FirebaseAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class InboxListViewModel(val inboxMessageMapper: InboxMessageMapper,
                         val inboxMessageRepository: InboxMessageRepository,
                         val syncInboxMessagesCommand: SyncInboxMessagesCommand,
                         val analytics: InboxListAnalytics,
                         val messageViewStateRepository: InboxMessageViewStateRepository) : ViewModel() {

    /**
     * Emitted once for each sync that reports the user does not exist, and the view state is left
     * unchanged in that case.
     */
    private val mutableUserDoesNotExistEvent = MutableLiveData<UiEvent<Unit>>()

    val userDoesNotExistEvent : LiveData<UiEvent<Unit>> = mutableUserDoesNotExistEvent

    private val mutableViewState = MutableLiveData<ViewState>()

    val viewState : LiveData<ViewState> = mutableViewState

    /**
     * Public and mutable so the list adapter can post the navigation event after storing the
     * tapped item's state.
     */
    val mutableNavigationEvent = MutableLiveData<UiEvent<Unit>>()

    val navigationEvent : LiveData<UiEvent<Unit>> = mutableNavigationEvent


    /**
     * Search the messages in the local repository. If no search term is specified all of the locally stored messages are returned.
     * @param searchTerm the optional search term.
     */
    fun searchMessages(searchTerm: String?) {
        val states = (when {
            searchTerm.isNullOrEmpty() -> {
                inboxMessageRepository.messages
            }
            // Terms made only of whitespace, such as "   ", also return every stored message.
            searchTerm.trim().isEmpty() ->
                inboxMessageRepository.messages
            else -> { /* A message matches when its subject contains any of the search words */
                // Splits on runs of whitespace, so "  tax   refund " gives ["tax", "refund"], and
                // a subject "Your Tax code" matches without regard to case; messages with a null
                // subject never match.
                val searchWords = searchTerm.trim().split(Regex("\\s+"))
                inboxMessageRepository.messages.filter {
                    searchWords.any { searchWord ->
                        it.subject?.contains(searchWord, ignoreCase = true) ?: false
                    }
                }
            }
        }).map(inboxMessageMapper::map)

        // Always publishes Success, even when the filter leaves an empty list.
        mutableViewState.value = ViewState.Success(states)
    }


    /**
     * Launched in viewModelScope, so the sync is cancelled when the view model is cleared.
     */
    fun loadNewInboxMessages() {
        viewModelScope.launch {

            when (val result = syncInboxMessagesCommand.execute()) {

                is SyncInboxMessagesCommand.Result.Success -> {
                    // Passing null shows every stored message and drops any search term the user
                    // had entered.
                    searchMessages(null)
                }

                is SyncInboxMessagesCommand.Result.Error -> {
                    mutableViewState.value = ViewState.Error
                }

                is SyncInboxMessagesCommand.Result.UserDoesNotExist -> {
                    mutableUserDoesNotExistEvent.value = UiEvent(Unit)
                }

                is SyncInboxMessagesCommand.Result.Shuttered -> {
                    (analytics.analyticsClient as GoogleAnalyticsClient).trackScreen("shutter messages list")
                    (analytics.eventClient as FirebaseAnalyticsClient).logEvent("screenview_shutter_messages_list")
                    // Publishes Shuttered with the result's state, after the screen view has been
                    // logged to both analytics clients.
                    mutableViewState.value = ViewState.Shuttered(shutteredState = result.shutteredState)


                }
            }
        }

    }



    /**
     * States the list can show; only Success carries items, and the adapter reads them by position
     * when an item is tapped.
     */
    sealed class ViewState {

        object Loading : ViewState()

        data class Success(val inboxMessagesViewState: List<InboxMessageViewState>) : ViewState()

        object Error : ViewState()

        data class Shuttered(val shutteredState: ShutteredState) : ViewState()
    }

}
