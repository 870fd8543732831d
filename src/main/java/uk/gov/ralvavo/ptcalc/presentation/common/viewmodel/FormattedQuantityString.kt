package uk.gov.ralvavo.ptcalc.presentation.common.viewmodel

import android.content.Context

/**
 * A class representing a formatted quantity string with plurals.
 *
 * @param template The plurals resource ID used as the template.
 * @param quantity The quantity used for plural resolution.
 */
data class FormattedQuantityString(
    val template: Int,
    val quantity: Int
) {

    /**
     * Formats the quantity string using the given context.
     *
     * @param context The context used to access resources.
     * @return The formatted string with the appropriate plural form.
     */
    fun format(context: Context): String {
        // Quantity is passed twice: once to pick the plural form and once as the format argument,
        // so a "%d" in the template shows the same number.
        return context.resources.getQuantityString(template, quantity, quantity)
    }
}
