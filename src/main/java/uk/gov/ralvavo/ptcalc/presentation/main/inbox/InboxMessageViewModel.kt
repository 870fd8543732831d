/*
 * Drives the screen for a single inbox message: it fetches a missing body, publishes the message
 * with its previous and next state, reports errors and resolves tapped links into URLs. The
 * current view state lives in the shared InboxMessageViewStateRepository, which is read at
 * construction and replaced after a body sync. The screen observes four LiveData streams fed from
 * private mutable copies. loadMessage ends in showMessage, either at once when a body is present
 * or after the coroutine sync succeeds.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class InboxMessageViewModel(private val mapper: InboxMessageMapper,
                            private val repository: InboxMessageRepository,
                            private val syncBodyCommand: SyncInboxMessageBodyCommand,
                            private val analytics: InboxMessageAnalytics,
                            private val sessionCommand: SsoSessionCommand,
                            private val environmentRepository: EnvironmentRepository,
                            private val trackedUrlBuilder: TrackedUrlBuilder,
                            private val messageViewStateRepository: InboxMessageViewStateRepository): ViewModel() {

    private val mutableMessageState = MutableLiveData<MessageState>()
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableErrorEvent = MutableLiveData<UiEvent<ErrorType>>()
    private val mutableUrlEvent = MutableLiveData<UiEvent<String>>()

    val messageState: LiveData<MessageState>  = mutableMessageState
    val loading: LiveData<Boolean> = mutableLoading
    val errorEvent: LiveData<UiEvent<ErrorType>> = mutableErrorEvent
    val urlEvent: LiveData<UiEvent<String>> = mutableUrlEvent

    enum class ErrorType {
        GENERIC, UNAUTHORISED, USER_NOT_EXIST
    }
    /**
     * A value already held in the view state repository starts loading as soon as the view model
     * is constructed.
     */
    init {
        getCurrentViewState()?.let {
            loadMessage(it)
        }
    }

    fun showMessage(viewState: InboxMessageViewState) {
        environmentRepository.getEnvironment()
        val baseUrl = "https://www.tax.service.gov.uk/"

        // Each flag is the negation of the repository check, so the first message has previous
        // disabled and the last message has next disabled.
        val isPrevEnabled = !repository.isFirstMessage(viewState.id)
        val isNextEnabled = !repository.isLastMessage(viewState.id)

        mutableMessageState.value = MessageState(baseUrl, viewState, isPrevEnabled, isNextEnabled)

        analytics.logViewMessage(viewState)
    }


    fun loadMessage(viewState: InboxMessageViewState) {
        // A null or empty body means the body still has to be synced; any other body is shown
        // straight away.
        if (viewState.body.isNullOrEmpty()) {
            val message = repository.findById(viewState.id)
            // Loading is switched on before the lookup result is checked, so the branch for a
            // missing message below switches it off again.
            mutableLoading.value = true
            message?.let {
                    viewModelScope.launch {
                        when (val result = syncBodyCommand.execute(it)) {
                            is SyncInboxMessageBodyCommand.Result.Success -> {
                                mutableLoading.value = false

                                // The repository is read again here, inside the coroutine, so the
                                // id used is whatever view state is current when the sync returns.
                                getCurrentViewState()?.let { viewState ->
                                    val inboxMessage = repository.findById(viewState.id)

                                    // replace the stored view state with one mapped from the synced message
                                    val newViewState = mapper.map(inboxMessage)
                                    messageViewStateRepository.value = null
                                    messageViewStateRepository.value = newViewState

                                    // make a message read
                                    inboxMessage.readDate = Calendar.getInstance()
                                }

                                // This reads the repository once more, so showMessage receives the
                                // newly mapped view state rather than the one passed into
                                // loadMessage.
                                getCurrentViewState()?.let { viewState ->
                                    showMessage(viewState)
                                }
                            }
                            is SyncInboxMessageBodyCommand.Result.UnauthorisedError -> {
                                mutableLoading.value = false
                                mutableErrorEvent.value = UiEvent(ErrorType.UNAUTHORISED)
                            }
                            is SyncInboxMessageBodyCommand.Result.UserDoesNotExistError -> {
                                mutableErrorEvent.value = UiEvent(ErrorType.USER_NOT_EXIST)
                            }
                            is SyncInboxMessageBodyCommand.Result.GenericError -> {
                                mutableLoading.value = false
                                mutableErrorEvent.value = UiEvent(ErrorType.GENERIC)
                            }
                        }

                    }
            } ?: run {
                // Reached when the repository has no message for this id: nothing is synced, the
                // failure is logged and a generic error is posted.
                analytics.logUnableToRequestMessageBody()
                mutableLoading.value = false
                mutableErrorEvent.value = UiEvent(ErrorType.GENERIC)
            }
        } else {
            showMessage(viewState)
        }
    }

    /**
     * The current message is taken from the shared repository rather than kept in a field, so a
     * value stored after a sync is what later calls see.
     */
    fun getCurrentViewState() = messageViewStateRepository.value

    /**
     * Passes the URL to TrackedUrlBuilder with fixed campaign source, medium and name values.
     */
    fun buildTrackedUrl(url: String) = trackedUrlBuilder.buildTrackedUrl(
            url = url,
            campaignSource = "mobile_messages",
            campaignMedium = "app_to_website",
            campaignName = "app_deep_link"
    )

    /**
     * On success the session command's URL is emitted; on a network or server error the tapped URL
     * itself is emitted. Loading is cleared after every result.
     */
    fun onHmrcLinkTapped(url: String) {
        viewModelScope.launch {
            when (val result = sessionCommand.execute(url)) {
                is SsoSessionCommand.Result.Success -> {
                    mutableUrlEvent.value = UiEvent(result.sessionUrl)
                }
                is SsoSessionCommand.Result.NetworkError -> {
                    mutableUrlEvent.value = UiEvent(url)
                }
                is SsoSessionCommand.Result.ServerError -> {
                    mutableUrlEvent.value = UiEvent(url)
                }
            }
            mutableLoading.value = false
        }
    }

    /**
     * Holds everything the screen needs for one message: the base URL, the view state and whether
     * previous and next navigation are enabled.
     */
    data class MessageState(
            val baseUrl: String,
            val messageViewState: InboxMessageViewState,
            val isPreviousEnabled: Boolean,
            val isNextEnabled: Boolean
    )
}
