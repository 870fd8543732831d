/*
 * Click callback that passes the captured message's newScreenContent to onClick on every call.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import infomessage.InfoMessageViewState
import infomessage.NewScreenContent

private class HmrcInfoMessageListButtonClick(
    private val onClick: (NewScreenContent) -> Unit,
    private val message: InfoMessageViewState,
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        message.newScreenContent.let(onClick)
    }
}
