package uk.gov.ralvavo.ptcalc.presentation.common.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * A data class that represents a formatted string with optional arguments.
 *
 * This class is useful for resolving strings with placeholders and handling
 * both direct values and resource IDs. It supports lazy resolution using
 * the provided context.
 *
 * @param template The resource ID of the template string.
 * @param args Optional list of arguments to be formatted into the string.
 */
data class FormattedString(
    val template: Int,
    val args: List<Any> = emptyList()
) {
    /**
     * Constructor for a single argument.
     *
     * @param template The resource ID of the template string.
     * @param arg A single argument to format into the string.
     */
    constructor(template: Int, arg: Any) : this(template, listOf(arg))

    /**
     * Resolves the string with the given context.
     *
     * @param context The context to resolve resource IDs.
     * @return The fully formatted string.
     */
    fun resolve(context: Context): String = if (args.isEmpty()) {
        // With no args the template is returned unformatted, so a literal "%" in it is kept as
        // written.
        context.getString(template)
    } else {
        // Every Int argument is treated as a string resource ID and resolved, so a plain number
        // must be passed as a String or another type, or getString will look it up as a resource.
        context.getString(
            template,
            *args.map { if (it is Int) context.getString(it) else it.toString() }.toTypedArray()
        )
    }

    /** The resolved string read as HTML (its links and emphasis kept), for a text view. */
    fun formatHtml(context: Context): Spanned = HtmlCompat.fromHtml(resolve(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
