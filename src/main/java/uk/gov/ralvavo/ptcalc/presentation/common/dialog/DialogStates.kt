package uk.gov.ralvavo.ptcalc.presentation.common.dialog

import androidx.annotation.StringRes

/**
 * A dialog's state in the form the Kotlin screens write it (heading, message and the two buttons' texts): no icon, no
 * neutral button, id 0, cancelable, not reported as an error.
 */
fun DialogState(@StringRes heading: Int, message: DialogMessage, @StringRes positiveCta: Int, @StringRes negativeCta: Int): DialogState =
    DialogState(DialogState.NO_ICON, heading, message, positiveCta, negativeCta, null, 0, true, false)
