/*
 * Holds the event streams an authenticator scan screen observes: a start signal, scan view resume
 * or pause, message text, success or error snackbars and a finish signal. Each is a private
 * MutableLiveData shown as read-only LiveData, with values wrapped in UiEvent.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory

class AuthenticatorScanViewModel(private val analytics: AuthenticatorScanAnalytics,
                                 private val hapticFeedbackManager: HapticFeedbackManager,
                                 private val authenticatorQRCodeFactory: AuthenticatorQRCodeFactory) : ViewModel() {

    /**
     * State the screen is asked to put its scan view in.
     */
    enum class ScanViewStatus {
        RESUME,
        PAUSE
    }

    /**
     * Which scan outcome a snackbar reports.
     */
    enum class SnackbarType {
        SCAN_ERROR,
        SCAN_SUCCESS
    }

    private var lastScanTimeMillis = 0L

    private val startEvents = MutableLiveData<UiEvent<Unit>>()
    val startEventsLive: LiveData<UiEvent<Unit>> = startEvents

    private val scanStatusEvents = MutableLiveData<UiEvent<ScanViewStatus>>()
    val scanStatusEventsLive: LiveData<UiEvent<ScanViewStatus>> = scanStatusEvents

    private val messageEvents = MutableLiveData<UiEvent<String>>()
    val messageEventsLive: LiveData<UiEvent<String>> = messageEvents

    private val snackbarEvents = MutableLiveData<UiEvent<SnackbarType>>()
    val snackbarEventsLive: LiveData<UiEvent<SnackbarType>> = snackbarEvents

    private val finishEvents = MutableLiveData<UiEvent<Unit>>()
    val finishEventsLive: LiveData<UiEvent<Unit>> = finishEvents

    init {
        // setValue must run on the main thread, so the view model has to be built there; LiveData
        // keeps this value, so an observer that attaches later still receives the start event.
        startEvents.value = UiEvent(Unit)
    }
}
