@file:JvmName("BelraVelViewModelLoadKt")

package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import androidx.lifecycle.viewModelScope
import app.belravel.ShutteredState
import app.events2.OneShot
import app.text.TextResource
import kotlinx.coroutines.launch
import shutter2.ShutterStates
import shutter2.Shuttered
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState

/**
 * The form tracker's sync as the view model starts it (R8 dropped its coroutine): the toolbar's progress while it runs;
 * then the stored forms in full (search shown when there are any), the shutter's texts in the status view, the sign-in
 * again when there is no user, or the stored forms with an error dialog when the server or the network fails.
 */
fun BelraVelViewModel.loadForms() {
    viewModelScope.launch {
        trackerStateMutable.value = true
        val result = belraVelService.execute()
        when {
            result === ShutterStates.Ready -> {
                filter(query)
                val count = (itemsState.state as List<*>?)?.size ?: 0
                filterMutable.value = count > 0
                repository.analyticsClient.logAction("form tracker", "view forms", count.toString())
            }
            result is Shuttered -> errorMutable.value = ShutteredState(
                TextResource(R.string.placeholder_formatted_string, result.state.title ?: ""),
                TextResource(R.string.placeholder_formatted_string, result.state.message ?: "")
            )
            result === ShutterStates.Failed -> loadingMutable.value = OneShot(Unit)
            else -> {
                filter(query)
                navigateMutable.value = OneShot(
                    DialogState(DialogState.NO_ICON, R.string.form_tracker_error_title,
                        DialogMessage.Message(R.string.form_tracker_error_message), R.string.general_ok, null, null, 0, true, false)
                )
            }
        }
        trackerStateMutable.value = false
    }
}

/** The header's "check when to expect a reply" link: reported with its label, then opened in the browser. */
fun BelraVelViewModel.onTrackerLinkClick(label: Any?) {
    repository.analyticsClient.logAction("form tracker", "tap", label.toString())
    refreshMutable.value = OneShot(rowFormatter.context.getString(R.string.form_tracker_expected_reply_url))
}
