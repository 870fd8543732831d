package forceupdate

import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState

/**
 * What the forced update screen tells the user once, with the message dialog it shows.
 */
enum class ForceUpdateState(val messageDialog: DialogState) {
    /** No store app could open the app's listing. */
    MARKET_UNAVAILABLE(
        DialogState(DialogState.NO_ICON, null, DialogMessage.Message(R.string.rate_app_error_loading_app_store), R.string.general_ok, null, null, 0, true, false)
    )
}
