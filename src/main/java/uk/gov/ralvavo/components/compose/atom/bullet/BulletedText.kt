/*
 * Compose form of the bulleted text: a Row of a bullet character and the text, both in the theme's
 * body style.
 */
package uk.gov.ralvavo.components.compose.atom.bullet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/** A line of text with a leading bullet. */
@Composable
fun BulletedTextView(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // A separate Text for the bullet keeps wrapped lines of the text indented past it.
        Text(text = "\u2022", modifier = Modifier.padding(end = 8.dp), style = HmrcTheme.typography.body)
        Text(text = text, style = HmrcTheme.typography.body)
    }
}
