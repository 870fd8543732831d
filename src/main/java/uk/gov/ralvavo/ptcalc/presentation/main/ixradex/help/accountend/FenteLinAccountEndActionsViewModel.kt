/*
 * Holds the view state for the end-of-account help screen and opens the manage bank details page
 * through a session step. init builds the state once from the held account, or from the copy saved
 * in SavedStateHandle. It then writes the account back to both, so the holder and the saved state
 * agree after process recreation. onManageBankDetailsClicked asks the session command for a
 * session URL and emits it as a one-shot browser URL, using the plain URL on loading or server
 * error. Instances come from the assisted Factory, which supplies the SavedStateHandle.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.model.AccountHolder
import app.events2.OneShot
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.help.accountend.HelpAccountEndViewState
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.state.SessionResult

class FenteLinAccountEndActionsViewModel @AssistedInject constructor(
  @Assisted private val state: SavedStateHandle,
  config: Config,
  private val parsers: AccountParsers,
  internal val analyticsReporter: AnalyticsReporter,
) : ViewModel() {

  private companion object {
    private const val STATE_KEY = "helpAccountEndViewModelState"
  }

  private val mutableState = MutableLiveData<HelpAccountEndViewState>()
  val stateView: LiveData<HelpAccountEndViewState>
    get() = mutableState

  private val copied = MutableLiveData<OneShot<Unit>>()
  val copiedToClipboard: LiveData<OneShot<Unit>>
    get() = copied

  private val manageBankDetails = MutableLiveData<OneShot<String>>()
  val browserUrl: LiveData<OneShot<String>>
    get() = manageBankDetails

  private val destination = MutableLiveData<OneShot<Destination>>()
  val shutteredDestination: LiveData<OneShot<Destination>>
    get() = destination

  internal val accountHolder: AccountHolder = config.get()

  @Inject
  internal lateinit var session: SsoSessionCommand

  fun onManageBankDetailsClicked(url: String) {
    viewModelScope.launch {
      when (val result = session.execute(url)) {
        is SessionResult.Success -> {
            manageBankDetails.value = OneShot(result.sessionUrl)
        }
        is SessionResult.Loading, SessionResult.ServerError -> {
          manageBankDetails.value = OneShot(url)
        }
      }
    }
  }

  fun init() {
    // The early return stops repeat calls from rebuilding state once it exists.
    if (mutableState.value != null) return

    // If neither the holder nor the saved state has an account, init returns and the view state
    // stays null.
    val account = (accountHolder.value ?: state.get(STATE_KEY) ?: return).apply {
      accountHolder.value = this
      state.set(STATE_KEY, this)
    }

    mutableState.value = toViewState(account, parsers)
  }

  enum class Destination(val actionId: Int)

  @AssistedFactory
  interface Factory {
    fun create(handle: SavedStateHandle): FenteLinAccountEndActionsViewModel
  }
}
