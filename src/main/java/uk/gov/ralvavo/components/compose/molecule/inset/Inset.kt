package uk.gov.ralvavo.components.compose.molecule.inset

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/** Content set in from the edge, the design system's inset. */
@Composable
fun InsetView(modifier: Modifier = Modifier, insetViewContent: @Composable () -> Unit) {
    Column(modifier = modifier.padding(start = HmrcTheme.dimensions.hmrcSpacing16)) {
        insetViewContent()
    }
}

/** A paragraph set in from the edge. */
@Composable
fun InsetTextView(text: String, modifier: Modifier = Modifier) {
    InsetView(modifier = modifier) {
        Text(text = text, style = HmrcTheme.typography.body)
    }
}
