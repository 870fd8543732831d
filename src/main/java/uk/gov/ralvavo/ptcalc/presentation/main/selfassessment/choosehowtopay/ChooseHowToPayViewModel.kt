/*
 * Turns the results of the session-creation and pay-by-card use cases into LiveData that the
 * payment choice screen observes. Paying by bank creates a session, then either sets the content
 * state and posts navigation, posts an error event, or clears the session and shows an auth error.
 * Paying by card picks a URL, appends the session query and posts it as a one-off event. The card
 * fallback reads payment, so payment must hold a value before a failed card request.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.choosehowtopay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardpayment.PayByCardFailure
import cardpayment.PayByCardSuccess
import errors.ErrorConstants
import event.Event
import kotlinx.coroutines.launch
import payment.PaymentDetails
import sessions.SessionCreated
import sessions.SessionError
import sessions.SessionFailed
import sessions.SessionRejected
import sessions.SessionUnavailable
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreateSessionsUseCase
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardUseCase
import uk.gov.ralvavo.ptcalc.R
import viewstate.AuthErrorState
import viewstate.ContentState
import viewstate.ViewState

class ChooseHowToPayViewModel(
  private val sessionManager: SessionManager,
  private val createSessionsUseCase: CreateSessionsUseCase,
  private val payByCardUseCase: PayByCardUseCase
) : ViewModel() {

  /**
   * Source of the fallback card URL; must be set before onDirectDebitAndCardPaymentsClicked meets
   * a PayByCardFailure.
   */
  val payment = MutableLiveData<PaymentDetails>()
  val viewState = MutableLiveData<ViewState>()
  val errorEvent = MutableLiveData<Event<ErrorConstants>>()
  val navigation = MutableLiveData<Event<Destination>>()
  val payByCardUrl = MutableLiveData<Event<String>>()

  // Each destination carries the resource id used to navigate to it
  enum class Destination(val actionId: Int) {
    // The generated resource ids, so they stay in step with the resources on every build.
    CHOOSE_YOUR_BANK(R.id.bankFragment),
    BANK_TRANSFER(R.id.bankTransferFragment),
    USER_DECEASED_ERROR(R.id.userDeceasedErrorFragment)
  }

  fun onPayByBankClicked() {
    viewModelScope.launch {
      when (val result = createSessionsUseCase.execute()) {
        is SessionCreated -> {
          viewState.value = ContentState
          navigation.value = Event(Destination.CHOOSE_YOUR_BANK)
        }
        is SessionUnavailable -> errorEvent.value = Event(ErrorConstants.SESSION_UNAVAILABLE)
        is SessionError -> showSessionError(result)
        is SessionFailed -> showSessionError(null)
        is SessionRejected -> {
          val failure = result.failure
          sessionManager.clear()
          viewState.value = AuthErrorState(failure)
        }
      }
    }
  }

  fun onDirectDebitAndCardPaymentsClicked() {
    viewModelScope.launch {
      val url = when (val result = payByCardUseCase.execute()) {
        is PayByCardSuccess -> result.url
        is PayByCardFailure -> payment.value!!.payByCardUrl
      }
      directUserToPayByCard(url)
    }
  }

  private fun showSessionError(error: SessionError?) {
    // A null error, or a null errorType, both fall back to SESSION_UNAVAILABLE.
    errorEvent.value = Event(error?.errorType ?: ErrorConstants.SESSION_UNAVAILABLE)
  }

  private suspend fun directUserToPayByCard(url: String) {
    // The session query is appended to the chosen URL, so both the success and fallback URLs carry
    // it.
    payByCardUrl.value = Event(url + sessionManager.sessionQuery())
  }
}
