package browser

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * Opens a link in a custom tab (the launcher's own fallbacks apply); a screen without the link (the startup gave none)
 * gets an error event in its error holder instead.
 */
fun UrlLauncher.openWithChromeTabs(activity: Activity, url: String, errors: MutableLiveData<UiEvent<Unit>>) {
    if (url.isBlank()) errors.value = UiEvent(Unit) else launchAppUrl(activity, url)
}
