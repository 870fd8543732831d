/*
 * Builds a ShutteredState from an optional title and message, replacing each missing one with a
 * default string resource.
 */
package uk.gov.ralvavo.ptcalc.app.shuttering

import android.content.Context

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

class ShutteredStateFactory @Inject constructor(private val context: Context) {

    fun createShutteredState(title: String?, message: String?): ShutteredState {
        // Null and empty both fall back to the default, but a blank string such as a single space
        // is kept as given.
        val evaluatedTitle = if (title.isNullOrEmpty()) context.getString(R.string.default_shuttered_title) else title
        val evaluatedMessage = if (message.isNullOrEmpty()) context.getString(R.string.default_shuttered_message) else message
        return ShutteredState(evaluatedTitle, evaluatedMessage)
    }
}
