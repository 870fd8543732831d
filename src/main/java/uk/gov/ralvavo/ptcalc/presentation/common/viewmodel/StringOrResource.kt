package uk.gov.ralvavo.ptcalc.presentation.common.viewmodel

import android.content.Context

/**
 * A data class that represents a string or a resource ID.
 *
 * This class allows for lazy resolution of a string using a context.
 */
data class StringOrResource(
    val value: String? = null,
    val res: Int? = null
) {
    /**
     * Resolves the string or resource ID using the given context.
     *
     * @param context The context to resolve resource IDs.
     * @return The resolved string.
     */
    fun resolve(context: Context): String = value ?: res?.let { context.getString(it) } ?: ""
}
