package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import app.account.model.User
import app.events2.OneShot
import app.state2.CancelledState
import app.state2.EmptyState
import app.state2.FailedState
import app.state2.LoadedState
import app.state2.ShutteredFlowState
import app.state2.ShutteredState
import java.io.IOException
import paperless.settings.PaperlessSettingsOptOutErrorDialog
import paperless.settings.PaperlessSettingsRetryErrorDialog
import paperless.settings.ResendEmailErrorDialog
import paperless.settings.ResendVerificationEmailSuccess
import paperless.settings.Shuttered
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.R

/*
 * The requests the paperless settings screen starts in its view model's scope (the first commit names their coroutine
 * classes, PaperlessSettingsViewModel$onReOptInClicked$1 and $onResendVerificationEmailClicked$1, and holds no body).
 * resendMessage carries the progress text while a request runs; a 401 sends the screen to the logged-out error
 * (verify), a shuttered service shows its message, a request done leaves the screen (onboardingCompletedEvent) or
 * shows the summary again; the error dialogs' ids are the ones the screen's positive buttons answer.
 */

/** Re-opt-in with the stored email; dialog 5 (try again) repeats it. */
suspend fun reOptIn(viewModel: PaperlessSettingsViewModel) {
    val email = (viewModel.settingsRepository.state as User?)?.settings?.emailAddress ?: return
    viewModel.resendMessage.value = R.string.paperless_settings_loading_dialog
    val result = try {
        viewModel.paperlessRepository.execute(email, true)
    } finally {
        viewModel.resendMessage.value = null
    }
    when (result) {
        EmptyState.INSTANCE -> viewModel.onboardingCompletedEvent.value = OneShot(Unit)
        LoadedState.INSTANCE -> viewModel.verify.value = OneShot(Unit)
        is ShutteredFlowState -> viewModel.presetState.value = Shuttered(result.state)
        else -> viewModel.messageDialogEvent.value = OneShot(PaperlessSettingsRetryErrorDialog.instance)
    }
}

/** Sends the verification email again; dialog 3 (try again) repeats it, dialog 4 names the address it went to. */
suspend fun resendVerificationEmail(viewModel: PaperlessSettingsViewModel, email: String) {
    viewModel.resendMessage.value = R.string.paperless_settings_loading_dialog
    val sent = try {
        viewModel.emailRepository.execute(email).isSuccessful
    } catch (e: IOException) {
        Timber.e(e)
        false
    } finally {
        viewModel.resendMessage.value = null
    }
    if (sent) {
        viewModel.messageDialogEvent.value = OneShot(ResendVerificationEmailSuccess(email))
        viewModel.updatePresetState()
    } else {
        viewModel.messageDialogEvent.value = OneShot(ResendEmailErrorDialog.RESEND_ERROR)
    }
}

/** Letters by post: the opt-out (a re-opt-out in the re-opt-in state); dialog 2 (try again) repeats it. */
suspend fun optOut(viewModel: PaperlessSettingsViewModel, reOptOut: Boolean) {
    viewModel.resendMessage.value = R.string.paperless_settings_loading_dialog
    val result = try {
        viewModel.paperlessPreferencesRepository.execute(reOptOut)
    } finally {
        viewModel.resendMessage.value = null
    }
    when (result) {
        // The command's name for an opt-out the server took.
        FailedState.INSTANCE -> viewModel.updatePresetState()
        CancelledState.INSTANCE -> viewModel.verify.value = OneShot(Unit)
        is ShutteredState -> viewModel.presetState.value = Shuttered(result.state)
        else -> viewModel.messageDialogEvent.value = OneShot(PaperlessSettingsOptOutErrorDialog.instance)
    }
}
