/*
 * Lets the user pick card or bank payment and reports each outcome through LiveData wrapped in
 * OneShot. The card path takes a URL from payByCardService, or on an Initial result from stored
 * tax data chosen by tax type. It then hands that URL to directUserToPayByCard, which asks
 * sessionStore for a session, records analytics and publishes the destination. The bank path maps
 * each paymentSessionCreator status to navigation, an error or shutter state, or a UI event. Both
 * paths read getTaxType, so a session tax type must already be stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result2.Initial
import app.result2.Success
import app.api.config.ResponseRanges
import app.dialogs.IxraDexAccount as SuccessDisplayModel
import app.dialogs.PaymentError
import app.selfassessment.summary.SelfAssessmentLiabilities
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.R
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
import app.assessment.PelriZo
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

class ChooseHowToPayViewModel(
    val analytics: PayByDebitOrCardPayment,
    val sessionStore: SsoSessionCommand,
    val paymentSessionCreator: CreatePaymentSessionCommand,
    private val taxDataRepository: SelfAssessmentLiabilitiesState,
    private val taxSelection: PayableSelector,
    val taxTypeSource: SessionStore,
    val payByCardService: PayByCardCommand
) : ViewModel() {

    /**
     * Carries either the session value or the unchanged URL, whichever directUserToPayByCard
     * chose.
     */
    private val mutablePaymentUrl = MutableLiveData<OneShot>()
    val paymentUrl: MutableLiveData<OneShot> = mutablePaymentUrl

    private val mutableErrorState: MutableLiveData<PaymentState> = MutableLiveData()
    val errorState: MutableLiveData<PaymentState> = mutableErrorState

    private val mutableUiEvent = MutableLiveData<OneShot>()
    val uiEvent: MutableLiveData<OneShot> = mutableUiEvent

    private val mutableLoading = MutableLiveData<OneShot>()
    val loading: MutableLiveData<OneShot> = mutableLoading

    /**
     * Set by the bank flow and by handleError: CHOOSE_YOUR_BANK on ClosedStatus,
     * USER_DECEASED_ERROR on code 410.
     */
    val mutableNavigationEvent = MutableLiveData<OneShot>()
    val navigationEvent: MutableLiveData<OneShot> = mutableNavigationEvent

    private suspend fun directUserToPayByCard(url: String) {
        val redirect = mutablePaymentUrl
        // The URL is encoded before the session call; any result other than Success falls back to
        // the raw URL so the user is still sent on.
        when (val result = sessionStore.execute(url.encode())) {
            is SessionResult.Success -> {
                // Query parameters are left out of the tracked URL
                analytics.payByDebitOrCardPayment(url.split("?").first(), getTaxType())
                redirect.setValue(OneShot(result.session))
            }
            else -> {
                // Unlike the success branch, the full URL, query string included, is tracked here.
                analytics.payByDebitOrCardPayment(url, getTaxType())
                redirect.setValue(OneShot(url))
            }
        }
        // Runs after either branch, so loading is marked finished whatever the session result.
        mutableLoading.setValue(OneShot(false))
    }

    fun onDirectDebitAndCardPaymentsClicked() {
        viewModelScope.launch {
            // Success uses the service's URL, Initial falls back to stored data, and any other
            // result throws through error(), ending the coroutine.
            when (val result = payByCardService.execute()) {
                is Success -> result.url
                is Initial -> when (getTaxType()) {
                    // The cast and !! throw if the stored state is missing or of another type;
                    // first throws if no tax year matches filterYear, and a null list or fallback
                    // URL gives an empty string.
                    MobilePaymentTaxType.SIMPLE_ASSESSMENT -> {
                        (taxSelection.state as PelriZo?)!!.taxYears?.first { taxYear ->
                            taxYear.taxYear == taxSelection.filterYear
                        }?.cardPaymentFallbackUrl.orEmpty()
                    }
                    // Same rule: throws unless the repository state is a non-null
                    // SelfAssessmentLiabilities.
                    MobilePaymentTaxType.SELF_ASSESSMENT -> (taxDataRepository.state as SelfAssessmentLiabilities?)!!.payByDebitOrCardPaymentUrl
                }
                else -> error("unknown card payment result " + result)
            }.also {
                // Every branch that does not throw reaches this call with the chosen URL.
                directUserToPayByCard(url = it)
            }
        }
    }

    fun onPayByBankClicked() {
        viewModelScope.launch {
            when (val result = paymentSessionCreator.execute()) {
                is ClosedStatus -> {
                    // Clears any earlier error state before moving to bank selection.
                    mutableErrorState.setValue(IdleState.INSTANCE)
                    mutableNavigationEvent.setValue(OneShot(Destination.CHOOSE_YOUR_BANK))
                }
                is ServerError -> {
                    handleError(result)
                }
                is ReadyStatus -> {
                    // Passing null sends handleError to its else branch, with code 0 used for the
                    // range check.
                    handleError(null)
                }
                is Shuttered -> {
                    analytics.showShutter(getTaxType())
                    mutableErrorState.setValue(ShutteredState(result.state))
                }
                is IdleStatus -> {
                    mutableUiEvent.setValue(OneShot(SuccessDisplayModel.instance))
                }
            }
        }
    }

    /**
     * Throws if no tax type is stored in the session.
     */
    fun getTaxType(): MobilePaymentTaxType = taxTypeSource.getSessionTaxType()!!

    /**
     * A code of 410 navigates away; any other code, or null read as 0, becomes an ErrorState whose
     * flag says whether the code lies in serverErrorRange.
     */
    fun handleError(serverError: ServerError?) {
        when (serverError?.code) {
            410 -> mutableNavigationEvent.setValue(OneShot(Destination.USER_DECEASED_ERROR))
            else -> {
                val paymentError = PaymentError((serverError?.code ?: 0) in ResponseRanges.serverErrorRange)
                mutableErrorState.setValue(ErrorState(paymentError))
            }
        }
    }

    /** Retry after an error: the pay-by-bank step again (the one that reports errors). */
    fun makeFullCardOrBankPayment() {
        onPayByBankClicked()
    }

    /** Where the screen goes next, by destination id. */
    enum class Destination(val navigationId: Int) {
        USER_DECEASED_ERROR(R.id.userDeceasedErrorFragment), CHOOSE_YOUR_BANK(R.id.bankFragment),
        BANK_TRANSFER(R.id.bankTransferFragment)
    }
}
