/*
 * Reruns CreateInformationMessageNewContentButton on the Composer given, with the captured text,
 * item and onClick.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageButtonViewState

private class NewContentButtonComposable(
    private val text: String,
    private val item: InfoMessageButtonViewState,
    private val onClick: (Uri) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // p2 is unused; the changed flags are the captured value with bit 0x1 set, passed through
        // updateChangedFlags.
        CreateInformationMessageNewContentButton(text, item, onClick, p1, updateChangedFlags(changed or 0x1))
    }
}
