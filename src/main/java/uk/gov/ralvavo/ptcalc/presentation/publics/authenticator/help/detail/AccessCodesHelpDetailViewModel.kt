/*
 * Builds the display state for one access-code help entry and runs a clock synchronisation when
 * asked. On construction it reads the current help item from the repository, fails if none is set,
 * and derives its flags from the item, whether a user is stored and whether the screen was opened
 * from sign-in. onSyncTap either reports that the clock was already synchronised or starts
 * synchronize, marking syncing while it runs. The outcome is sent as an analytics event and a
 * one-off dialog event. Screens observe viewState, syncDialogEvent and syncing.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTrueTime
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SynchronizeEvent
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog

class AccessCodesHelpDetailViewModel(
    private val fromSignIn: Boolean,
    private val analytics: AccessCodesHelpDetailAnalytics,
    private val helpItemRepository: AccessCodesHelpItemRepository,
    private val userRepository: UserRepository,
    private val hmrcTime: HmrcTime
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableDismissEvent = MutableLiveData<UiEvent<Unit>>()
    val dismissEvent: LiveData<UiEvent<Unit>> = mutableDismissEvent

    private val mutableSyncDialogEvent = MutableLiveData<UiEvent<AccessCodesSyncDialog>>()
    val syncDialogEvent: LiveData<UiEvent<AccessCodesSyncDialog>> = mutableSyncDialogEvent

    private val mutableSyncing = MutableLiveData<Boolean>()
    val syncing: LiveData<Boolean> = mutableSyncing

    /**
     * Each call reads the repository again, so the init block sees whatever item it holds at that
     * moment. The nullable cast lets an empty repository come back as null.
     */
    fun currentItem(): AccessCodesHelpItem? = helpItemRepository.get() as AccessCodesHelpItem?

    init {
        // This check runs before any state is built, so the !! uses below can rely on a non-null
        // item.
        if (currentItem() == null) {
            throw IllegalStateException("AccessCodesHelpItemRepository is empty when trying to view help detail screen")
        }

        // Only MISSING_ACCESS_CODE and SYNC_ACCESS_CODE turn on extra content; every other item
        // leaves both of these flags false.
        val showExtraContentForMissingAccessCode = currentItem() == AccessCodesHelpItem.MISSING_ACCESS_CODE
        // Sign-in is offered only when the item allows it, no user is stored and the screen was
        // not reached from sign-in. For example, fromSignIn = true hides it even for a signed-out
        // user.
        val showSignIn = currentItem()!!.showSignIn && userRepository.user == null && !fromSignIn
        val showExtraContentForSync = currentItem() == AccessCodesHelpItem.SYNC_ACCESS_CODE

        mutableViewState.g(
            ViewState(
                screenTitle = currentItem()!!.screenTitle,
                header = currentItem()!!.header,
                body = currentItem()!!.body,
                showExtraContentForMissingAccessCode = showExtraContentForMissingAccessCode,
                showWarning = currentItem()!!.showWarning,
                showSignIn = showSignIn,
                showExtraContentForSync = showExtraContentForSync
            ))
    }

    /**
     * The title, header and body values are copied straight from the current item, while the
     * booleans are derived in init.
     */
    data class ViewState(
        val screenTitle: Int,
        val header: Int,
        val body: List<Int>,
        val showExtraContentForMissingAccessCode: Boolean,
        val showWarning: Boolean,
        val showSignIn: Boolean,
        val showExtraContentForSync: Boolean
    )

    fun onSyncTap() {
        viewModelScope.launch {
            // A TrueTimeProvider means the clock has already been synchronised
            if ((hmrcTime as HmrcTrueTime).timeProvider is HmrcTrueTime.TrueTimeProvider) {
                analytics.analyticsClient.sendEvent("hmrc authenticator", "sync", "access_codes_already_synchronised")
                mutableSyncDialogEvent.h(UiEvent(AccessCodesSyncDialog.SYNC_PREVIOUSLY))
            } else {
                // Only this branch marks syncing; the already-synchronised branch never changes
                // it.
                mutableSyncing.h(true)

                (hmrcTime as HmrcTrueTime).synchronize(object : SynchronizeEvent {
                    override fun onSuccess() {
                        analytics.analyticsClient.sendEvent("hmrc authenticator", "sync", "access_codes_synchronised")
                        mutableSyncDialogEvent.h(UiEvent(AccessCodesSyncDialog.SYNC_SUCCESS))
                        // Both callbacks clear syncing after emitting the dialog event, so the
                        // busy state ends whichever outcome arrives.
                        mutableSyncing.h(false)
                    }

                    override fun onError() {
                        analytics.analyticsClient.sendEvent("hmrc authenticator", "sync", "access_codes_failed_to_sync")
                        mutableSyncDialogEvent.h(UiEvent(AccessCodesSyncDialog.SYNC_FAILURE))
                        mutableSyncing.h(false)
                    }
                })
            }
        }
    }
}
