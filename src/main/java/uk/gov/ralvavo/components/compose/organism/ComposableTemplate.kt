package uk.gov.ralvavo.components.compose.organism

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/**
 * The design system's card; [color] unspecified takes the theme's white background. The JVM name
 * is the one the compiled-form callers use.
 */
@JvmName("HmrcCardView_3IgeMak")
@Composable
fun HmrcCardView(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    val background = if (color == Color.Unspecified) HmrcTheme.colors.hmrcWhiteBackground else color
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = background),
    ) {
        Column(content = content)
    }
}
