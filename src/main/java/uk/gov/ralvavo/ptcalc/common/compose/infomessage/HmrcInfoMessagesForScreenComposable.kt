/*
 * Reruns HmrcInfoMessagesForScreen on the Composer passed in, with the captured screen, callbacks,
 * view model and defaults mask.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageViewModel
import infomessage.NewScreenContent
import uk.gov.ralvavo.ptcalc.common.data.InfoMessageRepository

private class HmrcInfoMessagesForScreenComposable(
    private val screen: InfoMessageRepository.Screen,
    private val onDismiss: () -> Unit,
    private val onMessage: (NewScreenContent?) -> Unit,
    private val viewModel: InfoMessageViewModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // The incoming p2 is not read; changed, with its lowest bit forced on, goes through
        // updateChangedFlags before the call.
        HmrcInfoMessagesForScreen(screen, onDismiss, onMessage, viewModel, p1, updateChangedFlags(changed or 0x1), default)
    }
}
