package uk.gov.ralvavo.ptcalc.presentation.common.dialog

import androidx.annotation.StringRes

/**
 * A dialog's state in the form the unable-to-pay help writes it (title, message, the two buttons' texts and the request
 * code that tells its result apart, as the dialog's id): no icon, no neutral button, cancelable, not reported as an error.
 */
fun DialogState(
    @StringRes titleResId: Int,
    message: DialogMessage,
    @StringRes positiveButtonResId: Int,
    @StringRes negativeButtonResId: Int,
    requestCode: Int,
): DialogState =
    DialogState(DialogState.NO_ICON, titleResId, message, positiveButtonResId, negativeButtonResId, null, requestCode, true, false)
