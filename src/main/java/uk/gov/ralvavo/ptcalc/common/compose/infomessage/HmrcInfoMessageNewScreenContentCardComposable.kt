/*
 * Card body for a new-screen message. Inside the ColumnScope it is invoked in, it stacks an
 * optional bold title, then optional body text, then one content button for each entry in buttons.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import infomessage.InfoMessageButtonViewState
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.components.compose.atom.text.BoldText
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

private class HmrcInfoMessageNewScreenContentCardComposable(
    private val title: String?,
    private val body: String?,
    private val buttons: List<InfoMessageButtonViewState>?,
    private val screenId: String,
    private val onClick: (Uri) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit = run {
        // If the masked flags equal 0x10 and the composer is skipping, the card is left as it was
        // and nothing below runs.
        if ((p3 and 0x51) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // A null title is left out entirely, and the body then moves to the top. A title that
            // is shown gets hmrcSpacing16 bottom padding from HmrcTheme, as the body does.
            if (title != null) {
                BoldText(
                    text = title,
                    modifier =Modifier.padding(bottom = HmrcTheme.dimensions.hmrcSpacing16),
                )
            }

            // Only null is checked, so an empty body string still renders a padded BodyText above
            // the buttons.
            if (body != null) {
                BodyText(
                    text = body,
                    modifier= Modifier.padding(bottom = HmrcTheme.dimensions.hmrcSpacing16)
                )
            }
            // should handle empty or null button lists.
            if(buttons.isNullOrEmpty().not()) {
                // screenId is the message id the button's click reports; the button shows its own
                // buttonText. An 8-unit spacer follows each, the last included.
                buttons?.forEach {
                    CreateInformationMessageNewContentButton(
                        text = screenId,
                        item = it,
                        onClick = onClick,
                        p2,
                        0
                    )
                    VerticalSpacer8(p2, 0)
                }
            }
        }
    }
}
