/*
 * Reruns HmrcInfoMessageList on the Composer it receives, with the captured message list and both
 * callbacks.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageViewState
import infomessage.NewScreenContent

private class HmrcInfoMessageListComposable(
    private val messages: List<InfoMessageViewState>,
    private val onClick: (NewScreenContent) -> Unit,
    private val onDismiss: (NewScreenContent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // p2 is unused; the flags passed on are the captured changed value with bit 0x1 set, run
        // through updateChangedFlags, and no defaults mask is given.
        HmrcInfoMessageList(messages, onClick, onDismiss, p1, updateChangedFlags(changed or 0x1))
    }
}
