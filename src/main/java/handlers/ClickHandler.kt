package handlers

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageAction
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel

/**
 * The message list's button handler (the screen hands the press of a message's button to its view model): the
 * adapter reports each press as an [InfoMessageAction].
 */
fun interface ClickHandler {
    fun invoke(item: InfoMessageViewModel.Item, button: InfoMessageViewModel.Item.Button)

    fun invoke(action: InfoMessageAction) {
        when (action) {
            is InfoMessageAction.Button -> invoke(action.message, action.button)
        }
    }
}
