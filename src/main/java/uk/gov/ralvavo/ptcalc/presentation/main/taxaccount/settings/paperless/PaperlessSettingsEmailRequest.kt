@file:JvmName("PaperlessSettingsEmailRequest")

package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.events2.OneShot
import app.state2.EmptyState
import app.state2.LoadedState
import app.state2.ShutteredFlowState
import kotlinx.coroutines.launch
import paperless.settings.PaperlessOptOutErrorDialog
import paperless.settings.VerifyEmailDialog
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus

/**
 * The email screen's opt-in with the address entered (R8 dropped its coroutine, sendUpdateEmailRequest$1): a re-opt-in
 * while the stored email waits for one. Taken, the "verify your email" dialog (its button leaves the screen); refused for
 * the session, the logged-out error; shuttered, back to the settings, which show the shutter; any other failure offers
 * to try again (dialog 2).
 */
fun sendUpdateEmailRequest(viewModel: PaperlessSettingsEmailViewModel, email: String) {
    viewModel.viewModelScope.launch {
        val reOptIn = (viewModel.settingsRepository.state as User?)?.settings?.emailStatus == UserPreferenceEmailStatus.RE_OPT_IN
        viewModel.sendingLiveData.value = R.string.paperless_settings_loading_dialog
        val result = try {
            viewModel.paperlessRepository.execute(email, reOptIn)
        } finally {
            viewModel.sendingLiveData.value = null
        }
        when (result) {
            EmptyState.INSTANCE -> viewModel.requestErrorLiveData.value = OneShot(VerifyEmailDialog(email))
            LoadedState.INSTANCE -> viewModel.resultLiveData.value = OneShot(Unit)
            is ShutteredFlowState -> viewModel.navigationLiveData.value = OneShot(Unit)
            else -> viewModel.requestErrorLiveData.value = OneShot(PaperlessOptOutErrorDialog.instance)
        }
    }
}

/** The retry dialog's try again: the opt-in once more with what the field holds now. */
fun PaperlessSettingsEmailViewModel.onRetry(email: String) = updateEmail(email)
