package calculation

import app.text.Value
import ui.strings.StringResource

/**
 * One note under a tax calculation result: its place in the list, its text, and what a screen
 * reader says instead when the text alone would be read wrongly (null: the text itself).
 */
data class ClarificationItem(
    val order: Int,
    val value: Value,
    val contentDesc: StringResource?,
)
