/*
 * A message card whose type sets the colour of its 2dp border. Inside one padded column it lays
 * out a heading, up to two optional paragraphs and a list of buttons. Each
 * InformationMessageButton's ButtonType chooses between PrimaryButton and SecondaryButton, and its
 * onClick is handed straight to that button. Background, spacing and text styles are read from
 * HmrcTheme.
 */
package uk.gov.ralvavo.components.compose.organism.information

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import uk.gov.ralvavo.components.compose.atom.button.PrimaryButton
import uk.gov.ralvavo.components.compose.atom.button.SecondaryButton
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/** How urgent an information message is; each type has its own colour (as the view card's types). */
enum class InformationMessageType(val colour: Color) {
    /**
     * Colours are full ARGB values with the alpha byte first. INFO has the same value as
     * HmrcColors.hmrcBlue.
     */
    INFO(Color(0xFF1D70B8)),
    NOTICE(Color(0xFF505A5F)),
    WARNING(Color(0xFFF47738)),
    URGENT(Color(0xFFD4351C)),
}

/** A button of an information message: the main action, or an outlined secondary one. */
class InformationMessageButton(val text: String, val type: ButtonType, val onClick: () -> Unit) {
    companion object {
        /**
         * It is nested in the companion, so callers write
         * InformationMessageButton.Companion.ButtonType, as the when below does.
         */
        enum class ButtonType { ACTION, OUTLINE }
    }
}

/** The information message card: a heading, its paragraphs and buttons, edged in the type's colour. */
@Composable
fun InformationMessageCardView(
    heading: String,
    type: InformationMessageType,
    modifier: Modifier = Modifier,
    paragraph1: String? = null,
    paragraph2: String? = null,
    buttons: List<InformationMessageButton> = emptyList(),
) {
    // The theme's 16dp step, with the default dimensions, is the padding on every side of the
    // column.
    val spacing = HmrcTheme.dimensions.hmrcSpacing16
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = HmrcTheme.colors.hmrcWhiteBackground),
        border = BorderStroke(2.dp, type.colour),
    ) {
        Column(Modifier.padding(spacing)) {
            // Marked as a heading in semantics so accessibility services can move to it. The
            // paragraphs carry no such mark.
            Text(text = heading, style = HmrcTheme.typography.h6, modifier = Modifier.semantics { heading() })
            // A null paragraph adds no Text at all, but an empty string still adds an empty Text.
            paragraph1?.let { Text(text = it, style = HmrcTheme.typography.body) }
            paragraph2?.let { Text(text = it, style = HmrcTheme.typography.body) }
            // Buttons are drawn in list order under the paragraphs, and an empty list adds
            // nothing. The when covers both ButtonType values, so a new type needs its own branch
            // here.
            buttons.forEach { button ->
                when (button.type) {
                    InformationMessageButton.Companion.ButtonType.ACTION -> PrimaryButton(button.text, onClick = button.onClick)
                    InformationMessageButton.Companion.ButtonType.OUTLINE -> SecondaryButton(button.text, onClick = button.onClick)
                }
            }
        }
    }
}
