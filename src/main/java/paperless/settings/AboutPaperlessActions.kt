@file:JvmName("AboutPaperlessActions")

package paperless.settings

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.state2.CancelledState
import app.state2.FailedState
import app.state2.ShutteredState
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * The about paperless screen's buttons on its view model (R8 dropped their bodies): letters by post asks first (dialog
 * 1), the privacy notice opens, and the confirmed (or retried, dialog 2) opt-out runs, as the paperless settings' own.
 */
fun PaperlessSettingsViewModel.onPrimaryClicked() {
    events.value = UiEvent(PaperlessOptOffConfirmDialog.instance.dialogState)
}

fun PaperlessSettingsViewModel.onSecondaryClicked() {
    state.value = UiEvent(PaperlessSettingsViewModel.Destination.PrivacyNotice)
}

/**
 * The opt-out (a re-opt-out while the email waits for re-opt-in), once at a time: taken, the screen closes; refused for
 * the session, the logged-out error; shuttered, the shutter's texts; any other failure offers to try again.
 */
fun PaperlessSettingsViewModel.onConfirmGetLettersByPostClicked() {
    val settings = (user.state as User?)?.settings ?: return
    if (dialogs.value != null) return
    analytics.trackOptOut(settings.emailAddress)
    viewModelScope.launch {
        dialogs.value = R.string.paperless_settings_loading_dialog
        val result = try {
            paperlessService.execute(settings.emailStatus == UserPreferenceEmailStatus.RE_OPT_IN)
        } finally {
            dialogs.value = null
        }
        when (result) {
            // The command's name for an opt-out the server took.
            FailedState.INSTANCE -> navigation.value = Unit
            CancelledState.INSTANCE -> state.value = UiEvent(PaperlessSettingsViewModel.Destination.LoggedOut)
            is ShutteredState -> errors.value = result.state
            else -> events.value = UiEvent(PaperlessOptOutErrorDialog.instance.state)
        }
    }
}
