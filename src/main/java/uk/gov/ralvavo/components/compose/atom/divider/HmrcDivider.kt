/*
 * Draws a Material 3 horizontal divider with its default thickness and colour, adding only the
 * caller's modifier.
 */
package uk.gov.ralvavo.components.compose.atom.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Divider line of the design system. */
@Composable
fun HmrcDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier)
}
