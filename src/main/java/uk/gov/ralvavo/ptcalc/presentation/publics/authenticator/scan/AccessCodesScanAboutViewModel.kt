/*
 * Backs the scan-about screen by exposing a fixed title string resource and a stream of navigation
 * events. Each event carries a Destination whose action id the screen can navigate with.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class AccessCodesScanAboutViewModel(
        private val analytics: AccessCodesScanAboutAnalytics,
        private val helpItemRepository: AccessCodesHelpItemRepository) : ViewModel() {

    val titleResId = R.string.accesscodes_help_manage_title

    /**
     * Each constant holds the navigation action id that leads to the QR-code scan path or the
     * no-code path.
     */
    enum class Destination(@IdRes val resId: Int) {
        SCAN_CODE(R.id.action_scan_about_to_scan_qr_code),
        NO_CODE(R.id.action_scan_about_to_no_qr_code)
    }

    val destinationEvents = MutableLiveData<UiEvent<Destination>>()
    /**
     * Read-only view of the same stream; values arrive wrapped in UiEvent.
     */
    val destinationEventsLive: LiveData<UiEvent<Destination>> = destinationEvents
}
