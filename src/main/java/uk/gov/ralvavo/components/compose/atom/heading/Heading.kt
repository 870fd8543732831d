/*
 * Two Compose headings that give their Text heading semantics, so accessibility services can move
 * by heading; Heading4 builds its own style, Heading5 takes the theme's h5 style.
 */
package uk.gov.ralvavo.components.compose.atom.heading

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/** Level 4 heading; TalkBack announces it as a heading. */
@Composable
fun Heading4(text: String, modifier: Modifier = Modifier) {
    // The 24 sp bold style is set here, not taken from HmrcTheme, so changes to the theme do not
    // reach this heading.
    Text(
        text = text,
        modifier = modifier.semantics { heading() },
        style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    )
}

/** Level 5 heading; TalkBack announces it as a heading. */
@Composable
fun Heading5(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier.semantics { heading() }, style = HmrcTheme.typography.h5)
}
