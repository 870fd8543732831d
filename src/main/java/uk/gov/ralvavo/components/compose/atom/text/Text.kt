/*
 * Text composables that wrap material3 Text with a fixed style. BodyText, BoldText and H5Text read
 * their style from HmrcTheme.typography when they are composed. H3Text builds a 32sp bold style
 * inline instead.
 */
package uk.gov.ralvavo.components.compose.atom.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/** Body text of the design system. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = HmrcTheme.typography.body)
}

/** Bold body text of the design system. */
@Composable
fun BoldText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = HmrcTheme.typography.bold)
}

/** Large figure text (level 3). */
@Composable
fun H3Text(text: String, modifier: Modifier = Modifier) {
    // The style is built here rather than read from HmrcTheme.typography, so a provided
    // HmrcTypography changes the other three functions but not this one.
    Text(text = text, modifier = modifier, style = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold))
}

/** Level 5 text. */
@Composable
fun H5Text(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = HmrcTheme.typography.h5)
}
