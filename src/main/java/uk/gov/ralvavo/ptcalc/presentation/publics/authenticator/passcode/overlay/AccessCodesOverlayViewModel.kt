/*
 * Drives the access codes overlay over the login web page. selectOverlay records which overlay is
 * on screen from a fragment tag, and updateOverlay uses that state and the page URL to pick
 * registration, access code list, manual entry or none, emitting an event only on change. Account
 * view states are built from the repository, with codes generated only once timeOffset is set.
 * syncCodes synchronises the time source and reports the outcome through analytics and a sync
 * dialog stream.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTrueTime
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SynchronizeEvent
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.insertSpaces
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeViewState

import unnamed.AccessCodeSortComparator

class AccessCodesOverlayViewModel(
  private val analytics: AccessCodesOverlayAnalytics,
  private val accountRepository: AuthenticatorAccountRepository,
  private val accessCodesFactory: AccessCodesFactory,
  private val pageParser: LoginPageParser,
  private val hmrcTime: HmrcTime
) : ViewModel() {

  enum class Overlay {
    NONE,
    REGISTRATION,
    ACCESS_CODES,
    MANUAL_ENTRY,
    HELP
  }

  val titleResId: Int = 2131886206
  private val overlayEvents = MutableLiveData<UiEvent<Overlay>>()
  val publicOverlayEvents = overlayEvents as LiveData<UiEvent<Overlay>>
  private val accessCodeStates = MutableLiveData<List<AccessCodeViewState>>()
  val publicAccessCodeStates = accessCodeStates as LiveData<List<AccessCodeViewState>>
  private val unitEvents = MutableLiveData<UiEvent<Unit>>()
  val publicUnitEvents: LiveData<UiEvent<Unit>> = unitEvents
  private val stringEvents = MutableLiveData<UiEvent<String>>()
  val publicStringEvents: LiveData<UiEvent<String>> = stringEvents
  private val syncDialogEvents = MutableLiveData<UiEvent<AccessCodesSyncDialog>>()
  val publicSyncDialogEvents = syncDialogEvents as LiveData<UiEvent<AccessCodesSyncDialog>>
  private val dialogEvents = MutableLiveData<UiEvent<Dialog>>()
  val publicDialogEvents = dialogEvents as LiveData<UiEvent<Dialog>>

  /**
   * Read by updateOverlay both to decide whether to act and to detect a change, so it must reflect
   * what is actually shown.
   */
  var currentOverlay: Overlay = Overlay.NONE
  /**
   * When non-empty and found in the repository, buildAccessCodeStates returns only that account.
   */
  var selectedAccountId: String? = null
  /**
   * While null, toViewState leaves every access code empty.
   */
  var timeOffset: Long? = null
  var lastInput: String? = null

  /**
   * A selected id that is missing from the repository falls back to all accounts sorted by
   * AccessCodeSortComparator. The result is empty only when that fallback finds no accounts.
   */
  private fun buildAccessCodeStates(): List<AccessCodeViewState> {
    val selectedId = selectedAccountId
    if (!selectedId.isNullOrEmpty()) {
      val account = accountRepository.findById(selectedId)
      val state = account?.toViewState()
      if (state != null) {
        return listOf(state)
      }
    }
    // No selected account, or it could not be found: show all accounts
    return accountRepository.findAll()
      .toList()
      .map { it.toViewState() }
      .sortedWith(AccessCodeSortComparator(3))
  }

  /**
   * The code is generated only when the secret is non-empty and timeOffset is set; otherwise it
   * stays "". The description combines the display name (empty if null) with the code after
   * insertSpaces.
   */
  private fun AuthenticatorAccount.toViewState(): AccessCodeViewState {
    val secret = this.secret
    val offset = this@AccessCodesOverlayViewModel.timeOffset
    var accessCode = ""
    if (secret.isNotEmpty() && offset != null) {
      accessCode = accessCodesFactory.generateCode(secret, offset)
    }
    return AccessCodeViewState(
        this.id,
        ISODateTimeFormat.k(accessCode),
        FormattedString(2131886136,
            listOf(this.displayName.orEmpty(), accessCode.insertSpaces())),
        this.displayName
    )
  }

  /**
   * Both help tags map to HELP. A null or unknown tag maps to NONE.
   */
  fun selectOverlay(name: String?) {
    currentOverlay = when (name) {
      "ACCESS_CODES_HELP_OVERLAY_FRAGMENT" -> Overlay.HELP
      "TAG_ACCESS_CODES_HELP_DETAIL_OVERLAY_FRAGMENT" -> Overlay.HELP
      "MANUAL_ENTRY_OVERLAY_FRAGMENT" -> Overlay.MANUAL_ENTRY
      "ACCESS_CODES_OVERLAY_FRAGMENT" -> Overlay.ACCESS_CODES
      "REGISTRATION_ACCESS_CODES_OVERLAY_FRAGMENT" -> Overlay.REGISTRATION
      else -> Overlay.NONE
    }
  }

  fun updateOverlay(url: String, showForced: Boolean) {
    val localOverlay = currentOverlay
    // The method acts only when nothing is shown and the call is not forced, or when something is
    // shown and it is forced. For example, ACCESS_CODES with showForced false returns at once.
    if ((localOverlay == Overlay.NONE && !showForced) ||
        (localOverlay != Overlay.NONE && showForced)) {
      var newOverlay: Overlay = Overlay.NONE
      // The && only builds account states on a challenge URL. With no accounts this chooses manual
      // entry, and with accounts it falls through to the list. Any URL matching neither path
      // yields NONE.
      if ((url.contains("/multi-factor/challenge-totp/ayp/tbf"))
          && (buildAccessCodeStates().isEmpty())) {
        newOverlay = Overlay.MANUAL_ENTRY
      }
      else if (url.contains("/multi-factor/challenge-totp/ayp/tbf")) {
        newOverlay = Overlay.ACCESS_CODES
      }
      else if (url.contains("/multi-factor/validate-totp/ayp/tbf")) {
        newOverlay = Overlay.REGISTRATION
      }
      currentOverlay = newOverlay
      // For example, a forced call on a challenge URL while ACCESS_CODES is showing picks
      // ACCESS_CODES again, so no event is sent.
      if (localOverlay != newOverlay) {
        overlayEvents.value = UiEvent(newOverlay)
      }
    }
  }

  fun syncCodes(manualSyncedRequest: Boolean) {
    viewModelScope.launch {
      // hmrcTime must be an HmrcTrueTime. It counts as synced when its provider is a
      // TrueTimeProvider. A true manualSyncedRequest logs through autoSync and posts no dialog;
      // false logs through manualSync and posts a dialog.
      val hmrcTimeSynced = (hmrcTime as HmrcTrueTime).timeProvider is HmrcTrueTime.TrueTimeProvider
      if (hmrcTimeSynced){
        if (manualSyncedRequest) {
          analytics.autoSync("time already synced")
        }else {
          analytics.manualSync("time already synced")
        }
        if(!manualSyncedRequest) {
          syncDialogEvents.postValue(UiEvent(AccessCodesSyncDialog.SYNC_PREVIOUSLY))
        }
      } else {
        (hmrcTime as HmrcTrueTime).synchronize(object : SynchronizeEvent {
          override fun onSuccess() {
            if (manualSyncedRequest) {
              analytics.autoSync("time synced")
            }else{
              analytics.manualSync("time synced")
            }
            if(!manualSyncedRequest) {
              syncDialogEvents.postValue(UiEvent(AccessCodesSyncDialog.SYNC_SUCCESS))
            }
          }

          override fun onError() {
            if (manualSyncedRequest) {
              analytics.autoSync("time not synced")
            }else{
              analytics.manualSync("time not synced")
            }
            if(!manualSyncedRequest) {
              syncDialogEvents.postValue(UiEvent(AccessCodesSyncDialog.SYNC_FAILURE))
            }
          }
        })
      }
    }
  }

  data class SelectedAccessCodeViewState(val displayName: String,
    val contentDescription: FormattedString?)

  enum class Dialog(val titleResId: Int, val iconDrawableResId: Int?, val messageResId: Int) {
    ACCESS_CODES_ERROR(
      2131886202, null, 2131886593)
  }
}
