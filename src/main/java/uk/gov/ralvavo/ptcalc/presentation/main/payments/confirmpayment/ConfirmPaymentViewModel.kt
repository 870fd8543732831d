package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment

import analytics.Tracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiHttpError
import apiresult.ApiNetworkError
import apiresult.ApiShuttered
import apiresult.ApiUnknownError
import dates.toLocalDate
import errors.ErrorContent
import errors.GenericError
import errors.OfflineErrors
import errors.SessionErrors
import events.Event
import kotlinx.coroutines.launch
import livedata.sendEvent
import network.serverErrorRange
import paymentresult.PaymentError
import paymentresult.PaymentOffline
import paymentresult.PaymentShuttered
import paymentresult.PaymentSuccess
import paymentresult.PaymentUnknown
import paymentstate.PaymentDetailsError
import paymentstate.PaymentDetailsLoaded
import paymentstate.PaymentDetailsShuttered
import paymentstate.PaymentDetailsState
import app.payment.SessionStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.CreatePaymentsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionService
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionSuccess

/**
 * ViewModel for confirming a mobile payment session.
 *
 * Handles fetching the current payment session details and confirming the payment with the backend.
 * Exposes loading state, error state, payment result, and navigation events via LiveData.
 *
 * @property getSessionService Service to fetch payment session details.
 * @property createPaymentService Service to confirm the payment.
 * @property analytics Analytics tracker for payment events.
 * @property sessionStore Source of the tax type of the current session.
 *
 */
class ConfirmPaymentViewModel(
    private val getSessionService: GetPaymentSessionService,
    private val createPaymentService: CreatePaymentsCommand,
    private val analytics: Tracker,
    private val sessionStore: SessionStore,
) : ViewModel() {

    /**
     * True while loading data (session details or payment confirmation) or while payment is in progress.
     * Must only be set or changed on the main thread.
     */
    val loading: LiveData<Boolean>
        get() = mutableLoading
    private val mutableLoading = MutableLiveData<Boolean>()

    /**
     * Set only if an unrecoverable error occurs.
     */
    val error: LiveData<GenericError?>
        get() = mutableError
    private val mutableError = MutableLiveData<GenericError?>(null)

    /**
     * Emits the payment details state (loaded, error, or shuttered).
     */
    val paymentResult: LiveData<PaymentDetailsState>
        get() = mutablePaymentResult
    private val mutablePaymentResult = MutableLiveData<PaymentDetailsState>()

    /**
     * Live event for navigation after the payment session has expired.
     */
    val navigation: LiveData<Event<Unit>?>
        get() = mutableNavigation
    private val mutableNavigation = MutableLiveData<Event<Unit>?>()

    /**
     * Live event for errors shown when the payment could not be sent while offline.
     */
    val events: LiveData<Event<ErrorContent>?>
        get() = mutableEvents
    private val mutableEvents = MutableLiveData<Event<ErrorContent>?>()

    /**
     * Live event for showing a successful payment submission dialog.
     */
    val dialog: LiveData<Event<ConfirmPaymentDialog>?>
        get() = mutableDialog
    private val mutableDialog = MutableLiveData<Event<ConfirmPaymentDialog>?>()

    /**
     * Initializes the ViewModel and fetches the payment session details.
     */
    init {
        // Fetching in init means the session loads once per ViewModel, so a configuration change
        // does not refetch.
        fetchPaymentSession()
    }

    /**
     * Fetches the payment session and emits the result to observers.
     * Triggers loading state and error state as appropriate.
     */
    private fun fetchPaymentSession() {
        mutableLoading.value = true
        viewModelScope.launch {
            // Passing false to execute is the only argument this screen uses when fetching the
            // session.
            when (val result = getSessionService.execute(false)) {
                is GetSessionSuccess -> {
                    result.payment.let { payment ->
                        mutablePaymentResult.value =
                            PaymentDetailsLoaded(
                                amount = payment.amount!!,
                                bankName = payment.bank!!.name,
                                transactionReference = payment.displayReference,
                                futureDated = payment.maybeFutureDate?.toLocalDate()
                            )
                    }

                    mutableLoading.value = false
                }

                is ApiNetworkError,
                is ApiUnknownError -> {
                    // Network and unknown failures share one non-temporary error state and, unlike
                    // HTTP errors, send nothing to analytics.
                    mutablePaymentResult.value =
                        PaymentDetailsError(
                            GenericError(false)
                        )
                    mutableLoading.value = false
                }

                is ApiHttpError -> {
                    // Loading is cleared before branching because both the 410 path and the
                    // other-status path end the fetch.
                    mutableLoading.value = false
                    // HTTP 410 means the session has expired. It is tracked with the
                    // expired-session copy and sends a navigation event instead of setting
                    // paymentResult, so the screen leaves rather than showing an error state.
                    if (result.code == 410) {
                        analytics.trackPaymentFailure(
                            taxType = sessionStore.getTaxType(),
                            statusCode = result.code,
                            errorHeading = SessionErrors.expired.heading,
                            errorMessage = SessionErrors.expired.message,
                            errorBannerText = SessionErrors.expired.bannerText
                        )
                        sendEvent(Unit, mutableNavigation)
                    } else {
                        // Server errors use the localised message
                        val temporaryUnavailable =
                            result.code in serverErrorRange
                        val error = GenericError(temporaryUnavailable)

                        analytics.trackPaymentFailure(
                            taxType = sessionStore.getTaxType(),
                            statusCode = result.code,
                            errorHeading = error.heading,
                            errorMessage = error.message,
                            errorBannerText = null
                        )
                        mutablePaymentResult.value = PaymentDetailsError(error)
                    }
                }

                is ApiShuttered -> {
                    val state = result.state
                    mutableLoading.value = false
                    // Shutter tracking uses the current session's tax type, and no status code is
                    // recorded.
                    sessionStore.getTaxType().let {
                        analytics.trackShuttered(
                            taxType = it
                        )
                    }
                    mutablePaymentResult.value = PaymentDetailsShuttered(state)
                }
            }
        }
    }

    /**
     * Initiates payment confirmation and emits the result to observers.
     * Handles success, offline, error, and shuttered states.
     */
    fun onConfirmPaymentClicked() {
        // Loading is raised and any earlier error is cleared before the request, so a retry starts
        // from a clean error state.
        mutableLoading.value = true
        mutableError.value = null
        viewModelScope.launch {
            when (val result = createPaymentService.execute()) {
                is PaymentSuccess -> {
                    // The success dialog is wrapped in an Event so it is handled once, even after
                    // rotation.
                    mutableDialog.value =
                        Event(result.payment)
                    mutableLoading.value = false
                }

                is PaymentOffline -> {
                    mutableLoading.value = false
                    // Offline is sent as a one-shot event, not as state, so the message is not
                    // shown again when observers re-subscribe.
                    mutableEvents.value =
                        Event(OfflineErrors.paymentOffline)
                }

                is PaymentError -> {
                    // A failed payment and an unknown outcome end the same way: loading is cleared
                    // and error is set. The PaymentError value passed here is not read.
                    handlePaymentSessionResult(paymentsResult = result)
                }

                is PaymentUnknown -> {
                    handlePaymentSessionResult(paymentsResult = null)
                }

                is PaymentShuttered -> {
                    val state = result.state
                    mutableLoading.value = false
                    sessionStore.getTaxType().let {
                        analytics.trackShuttered(
                            taxType = it
                        )
                    }
                    // A shuttered service during confirmation replaces the details with the
                    // shuttered state, the same as during the initial fetch.
                    mutablePaymentResult.value = PaymentDetailsShuttered(state)
                }
            }
        }
    }

    /**
     * Handles a failed or unknown payment creation result.
     */
    private fun handlePaymentSessionResult(paymentsResult: PaymentError?) {
        mutableLoading.value = false
        // Payment failures go to error, not paymentResult, so the loaded payment details stay
        // shown under the error.
        mutableError.value = GenericError(false)
    }
}
