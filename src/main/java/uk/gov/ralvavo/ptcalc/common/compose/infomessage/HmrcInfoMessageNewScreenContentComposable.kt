/*
 * Reruns HmrcInfoMessageNewScreenContent on the given Composer, with the captured message fields,
 * buttons and onClick.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageButtonViewState

private class HmrcInfoMessageNewScreenContentComposable(
    private val title: String,
    private val body: String,
    private val messageId: String,
    private val buttons: List<InfoMessageButtonViewState>?,
    private val onClick: (Uri) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // The call takes messageId first and then title and body, a different order from the
        // fields. p2 is ignored, and the changed flags get bit 0x1 set.
        HmrcInfoMessageNewScreenContent(
            messageId, title,
            body,
            buttons, onClick, p1, updateChangedFlags(changed or 0x1),
        )
    }
}
