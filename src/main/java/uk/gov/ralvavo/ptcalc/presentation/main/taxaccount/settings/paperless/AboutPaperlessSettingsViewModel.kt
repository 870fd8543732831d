/*
 * Backs the screen that confirms switching back to letters by post. confirmGetLettersByPost
 * records the opt-out through the analytics helper, then runs the opt-out command in
 * viewModelScope and turns its result into LiveData the screen observes. Each private mutable
 * field is written only here and exposed through a read-only property, and the loading value also
 * marks a request in flight.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class AboutPaperlessSettingsViewModel(
        private val optOutCommand: PaperlessOptOutCommand,
        private val userRepository: UserRepository,
        private val analytics: PaperlessSettingsAnalytics) : ViewModel() {

  enum class ErrorType {
    UNAUTHORISED,
    PAPERLESS_SETTINGS // any other error
  }

  // internal ui events
  private val _message = MutableLiveData<UiEvent<Int>>()
  /**
   * Holds a string resource id for the busy text while the command runs, and null otherwise.
   */
  private val _loading = MutableLiveData<Int?>()
  private val _error = MutableLiveData<UiEvent<ErrorType>>()
  private val _shutteredState = MutableLiveData<ShutteredState>()
  private val _successEvent = MutableLiveData<UiEvent<Unit>>()
  private val _dismissEvent = MutableLiveData<UiEvent<Unit>>()

  // public observableEvents
  val message: LiveData<UiEvent<Int>> = _message
  val loading: LiveData<Int?> = _loading
  val error: LiveData<UiEvent<ErrorType>> = _error
  val shutteredState: LiveData<ShutteredState> = _shutteredState
  val successEvent: LiveData<UiEvent<Unit>> = _successEvent
  val dismissEvent: LiveData<UiEvent<Unit>> = _dismissEvent

  fun confirmGetLettersByPost() {
    if (_loading.value != null) return

    val user = userRepository.value

    // track the opt out
    val preferredLanguage = user?.settings?.preferredLanguage
    // Without a user or a preferred language nothing is tracked or sent; otherwise tracking
    // happens before the request, so it is recorded even if the command then fails.
    if (preferredLanguage != null) {
      analytics.trackOptOut(preferredLanguage)
    } else {
      return
    }

    // send the opt out
    viewModelScope.launch {
      _loading.value = R.string.formBusy
      val result = optOutCommand.execute(timeoutError = false)
      // Cleared before the result is dispatched, so loading ends before the outcome arrives and
      // later calls pass the guard again.
      _loading.value = null
      when (result) {
        is PaperlessOptOutCommand.Result.Success -> _successEvent.value = UiEvent(Unit)
        is PaperlessOptOutCommand.Result.UnauthorisedError ->
            _error.value = UiEvent(ErrorType.UNAUTHORISED)
        is PaperlessOptOutCommand.Result.Shuttered -> _shutteredState.value = result.state
        else -> _error.value = UiEvent(ErrorType.PAPERLESS_SETTINGS)
      }
    }
  }
}
