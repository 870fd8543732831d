package model

import app.prisatra.DialogStateHolder
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState

/**
 * The Self Assessment "selling online" nudge (id 90003): read more opens the guidance, "don't show
 * again" stops it, close dismisses it (the main screen's dialog handler answers each).
 */
object NotStartedCardState : DialogStateHolder(
    DialogState(
        DialogState.NO_ICON,
        R.string.selling_online_dialog_title,
        DialogMessage.Message(R.string.selling_online_dialog_message),
        R.string.selling_online_dialog_read_more,
        R.string.general_dont_show_again,
        R.string.general_close,
        90003,
        true,
        false,
    )
)
