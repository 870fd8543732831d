/*
 * On each resume, runs a status command and then, only if it succeeds, asks the app updater for
 * the update status. If an update is in progress, it posts a UiEvent wrapping that update's info
 * to observers of events.
 */
package uk.gov.ralvavo.ptcalc.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.play.core.appupdate.t

import kotlinx.coroutines.launch

import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class StartViewModel(
    private val appUpdater: AppUpdater,
    private val statusCommand: StatusCommand
) : ViewModel() {

    /**
     * Kept private so only this class can post events, while observers get read-only LiveData.
     */
    private val mutableEvents = MutableLiveData<UiEvent<t>>()
    val events: LiveData<UiEvent<t>> = mutableEvents

    /**
     * Work runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onResumed() {
        viewModelScope.launch {
            try {
                statusCommand.execute()
            } catch (e: Exception) {
                // A failed status command ends the coroutine, so the update check is skipped.
                return@launch
            }

            try {
                val status = appUpdater.getUpdateStatus()
                if (status is AppUpdater.UpdateStatus.InProgress) {
                    // Any status other than InProgress posts nothing. Setting value directly works
                    // because viewModelScope runs on the main thread.
                    mutableEvents.value = UiEvent(status.appUpdateInfo)
                }
            } catch (e: Exception) {
                // update check failures are ignored
            }
        }
    }


}
