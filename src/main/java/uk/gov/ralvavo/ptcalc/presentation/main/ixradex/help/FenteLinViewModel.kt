/*
 * Loads the account when loadIxraDex is called and turns the result into LiveData for the screen.
 * A success with a held account sets an end-of-account title. Shutter-type results and a
 * not-logged-in result emit a one-shot destination. Loading is switched off afterwards on every
 * path. Loading and destination are wrapped in OneShot as events, while the title is plain state
 * that a re-attached observer receives again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.model.AccountHolder
import app.events2.OneShot
import app.model.BonusOptions
import app.model.TextResource
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.IxraDex
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand
import uk.gov.ralvavo.ptcalc.common.R

class FenteLinViewModel @Inject constructor() : ViewModel() {

  private val _loading = MutableLiveData<OneShot<Boolean>>()
  val mutableLoading: LiveData<OneShot<Boolean>>
    get() = _loading

  private val _destination = MutableLiveData<OneShot<Destination>>()
  val mutableDestination: LiveData<OneShot<Destination>>
    get() = _destination

  private val _accountEndTitle = MutableLiveData<TextResource>()
  val mutableAccountEndTitle: LiveData<TextResource>
    get() = _accountEndTitle

  @Inject
  internal lateinit var accountHolder: AccountHolder

  @Inject
  internal lateinit var accountService: FetchIxraDexAccountCommand

  fun loadIxraDex() {
    viewModelScope.launch {
      // Every response type is matched, so adding a new IxraDex result breaks this when until
      // it is handled.
      when (val response = accountService.fetchAccount()) {
        is IxraDex.Success -> {
          // On success the title is built from accountHolder, not from the response, so with no
          // held account the title stays unset and only loading is cleared.
          val account = accountHolder.value
          if (account != null) {
            _accountEndTitle.value = TextResource(
              R.string.hts_help_end_of_account_actions,
              account.effectiveEndDate(),
              BonusOptions(bold = true),
            )
          }
        }
        is IxraDex.Unavailable,
        is IxraDex.Maintenance,
        is IxraDex.Outage,
        -> _destination.value = OneShot(Destination.SHUTTERED)
        is IxraDex.NotLoggedIn -> _destination.value = OneShot(Destination.LOGIN)
      }

      // This runs after whichever branch of the when matched, so loading ends whether the fetch
      // set a title, redirected or did nothing.
      _loading.value = OneShot(false)
    }
  }

  enum class Destination {
    SHUTTERED, LOGIN
  }
}
