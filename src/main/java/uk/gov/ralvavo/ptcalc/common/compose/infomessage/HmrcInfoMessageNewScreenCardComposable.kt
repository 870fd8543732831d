/*
 * Composable card body that renders HmrcInfoMessageNewScreenContent from the messageId, title,
 * body and buttons of the captured content and forwards onClick.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import infomessage.InfoMessageNewScreenViewState

private class HmrcInfoMessageNewScreenCardComposable(
    private val content: InfoMessageNewScreenViewState,
    private val onClick: (Uri) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit = run {
        // When the masked flags equal 0x10 and the composer is skipping, nothing is emitted; the
        // ColumnScope is never used.
        if ((p3 and 0x51) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // A fixed 4096 is passed as the changed flags, not anything taken from p3.
            HmrcInfoMessageNewScreenContent(
                messageId = content.messageId,
                title = content.title,
                body = content.body,
                buttons = content.buttons,
                onClick = onClick,
                p2,
                4096
            )
        }
    }
}
