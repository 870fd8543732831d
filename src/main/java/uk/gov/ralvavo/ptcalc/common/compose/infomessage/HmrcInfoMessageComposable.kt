/*
 * Reruns HmrcInfoMessage on the Composer it is given, with the captured title, heading,
 * description, type, buttons and default mask.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import infomessage.InfoMessageButtonViewState
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageType

private class HmrcInfoMessageComposable(
    private val title: String,
    private val heading: String,
    private val description: String,
    private val type: InformationMessageType,
    private val buttons: List<InfoMessageButtonViewState>?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = run {
        // The p2 argument is ignored; the changed flags come from the captured value with its
        // lowest bit set, passed through updateChangedFlags.
        HmrcInfoMessage(title, heading, description, type, buttons, p1, updateChangedFlags(changed or 0x1), default)
    }
}
