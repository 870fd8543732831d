package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result2.Initial
import cardpayment.Success
import app.api.config.ResponseRanges
import displaymodel.PaymentError
import displaymodel.SuccessDisplayModel
import app.events2.OneShot
import extensions.encode
import kotlinx.coroutines.launch
import app.payment.PayByDebitOrCardPayment
import app.payment.SessionStore
import app.api.error.ClosedStatus
import app.api.error.IdleStatus
import app.api.error.ReadyStatus
import app.api.error.ServerError
import app.api.error.Shuttered
import app.payments.ErrorState
import app.payments.IdleState
import app.payments.PaymentState
import app.payments.ShutteredState
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.storage.PayableSelector
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

class ChooseHowToPayViewModel(
    private val analytics: PayByDebitOrCardPayment,
    val sessionStore: SsoSessionCommand,
    val paymentSessionCreator: CreatePaymentSessionCommand,
    private val taxDataRepository: SelfAssessmentLiabilitiesState,
    private val taxSelection: PayableSelector,
    private val taxTypeSource: SessionStore,
    val payByCardService: PayByCardCommand
) : ViewModel() {

    private val mutablePaymentUrl = MutableLiveData<OneShot<String>>()
    val paymentUrl: MutableLiveData<OneShot<String>> = mutablePaymentUrl

    private val mutableErrorState: MutableLiveData<PaymentState> = MutableLiveData()
    val errorState: MutableLiveData<PaymentState> = mutableErrorState

    private val mutableUiEvent = MutableLiveData<OneShot<SuccessDisplayModel>>()
    val uiEvent: MutableLiveData<OneShot<SuccessDisplayModel>> = mutableUiEvent

    private val mutableLoading = MutableLiveData<OneShot<Boolean>>()
    val loading: MutableLiveData<OneShot<Boolean>> = mutableLoading

    private val mutableNavigationEvent = MutableLiveData<OneShot<Destination>>()
    val navigationEvent: MutableLiveData<OneShot<Destination>> = mutableNavigationEvent

    private suspend fun directUserToPayByCard(url: String) {
        val redirect = mutablePaymentUrl
        // The URL is encoded before the SSO session call. On any non-success result the raw URL is
        // tracked and emitted unchanged, so the user can still reach the payment page without a
        // session.
        when (val result = sessionStore.execute(url.encode())) {
            is sso.Success -> {
                // Query parameters are left out of the tracked URL
                analytics.payByDebitOrCardPayment(url.split("?").first(), getTaxType())
                redirect.g(OneShot(result.sessionUrl))
            }
            else -> {
                analytics.payByDebitOrCardPayment(url, getTaxType())
                redirect.g(OneShot(url))
            }
        }
        // Loading is cleared only after a URL has been emitted, whichever branch ran.
        mutableLoading.g(OneShot(false))
    }

    fun onDirectDebitAndCardPaymentsClicked() {
        viewModelScope.launch {
            when (val result = payByCardService.execute()) {
                is Success -> result.url
                is Initial -> when (getTaxType()) {
                    MobilePaymentTaxType.SIMPLE_ASSESSMENT -> {
                        // When the card-payment command returns Initial, the link comes from
                        // stored tax data instead. The selected tax year must be present, because
                        // first throws if no year matches filterYear. A null taxYears list or
                        // fallback URL yields an empty string rather than failing.
                        taxSelection.findOutstandingReceivable!!.taxYears?.first { taxYear ->
                            taxYear.taxYear == taxSelection.filterYear
                        }?.cardPaymentFallbackUrl.orEmpty()
                    }
                    // For self assessment, liabilities must already be loaded, or this throws.
                    MobilePaymentTaxType.SELF_ASSESSMENT -> taxDataRepository.liabilities!!.payByDebitOrCardPaymentUrl
                }
            }.also {
                directUserToPayByCard(url = it)
            }
        }
    }

    fun onPayByBankClicked() {
        viewModelScope.launch {
            when (val result = paymentSessionCreator.execute()) {
                is ClosedStatus -> {
                    // The error state is reset before navigating, so a previous error is not shown
                    // again on return.
                    mutableErrorState.g(IdleState)
                    mutableNavigationEvent.g(OneShot(Destination.CHOOSE_YOUR_BANK))
                }
                is ServerError -> {
                    handleError(result)
                }
                is ReadyStatus -> {
                    handleError(null)
                }
                is Shuttered -> {
                    analytics.showShutter(getTaxType())
                    mutableErrorState.g(ShutteredState(result.state))
                }
                is IdleStatus -> {
                    mutableUiEvent.g(OneShot(SuccessDisplayModel))
                }
            }
        }
    }

    /**
     * This throws if the session holds no tax type. Analytics and URL selection both depend on it
     * being set before any click.
     */
    fun getTaxType(): MobilePaymentTaxType = taxTypeSource.getSessionTaxType()!!

    fun handleError(serverError: ServerError?) {
        when (serverError?.code) {
            // A 410 response goes to a dedicated screen instead of the generic error state.
            410 -> mutableNavigationEvent.g(OneShot(Destination.USER_DECEASED_ERROR))
            else -> {
                // Retry is offered only when the code lies in the server error range. A null
                // error, as passed for ReadyStatus, gives a null code and so no retry.
                val paymentError = PaymentError(retry = serverError?.code in ResponseRanges.serverErrorRange)
                mutableErrorState.g(ErrorState(paymentError))
            }
        }
    }

    enum class Destination {
        USER_DECEASED_ERROR, CHOOSE_YOUR_BANK
    }
}
