/*
 * Reruns HmrcInfoMessageNewScreen on the given Composer, with the captured onBack, onClick, view
 * model and defaults mask.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageViewModel
import infomessage.NewScreenContent

private class HmrcInfoMessageNewScreenComposable(
    private val onBack: (NewScreenContent) -> Unit,
    private val onClick: (Uri) -> Unit,
    private val state: InfoMessageViewModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // Only the captured changed value reaches the call, with its low bit set and passed
        // through updateChangedFlags; p2 is dropped.
        HmrcInfoMessageNewScreen(onBack, onClick, state, p1, updateChangedFlags(changed or 0x1), default)
    }
}
