package uk.gov.ralvavo.components.compose.organism.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Types of the Compose separated container. */
object SeparatedViewContainer {
    /** Where dividers go between the views. */
    enum class DividerMode {
        SHOW_DIVIDER_NONE,
        SHOW_DIVIDER_MIDDLE,
    }
}

/**
 * Stacks [views] with [spacing] between them and, for SHOW_DIVIDER_MIDDLE, a divider between each
 * two.
 */
@Composable
fun SeparatedViewContainer(
    modifier: Modifier = Modifier,
    dividerMode: SeparatedViewContainer.DividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE,
    spacing: Dp = 0.dp,
    views: List<@Composable () -> Unit>,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        views.forEachIndexed { index, view ->
            if (index > 0 && dividerMode == SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE) {
                HorizontalDivider()
            }
            view()
        }
    }
}
