package uk.gov.ralvavo.components.compose.molecule.selectrow

import androidx.annotation.StringRes

/**
 * The Compose select row group's types.
 */
object SelectRowView {
    /** One selectable row, shown with its string resource. */
    data class SelectRowViewItem(@StringRes val text: Int)
}
