/*
 * Checks a form against a search query, ignoring case, across its description, its name and the
 * status label text read from resources; a hit in any one of them is a match.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import android.content.Context

internal class BelraVelSearchQueryMatcher(
	private val context: Context
) {
	fun matches(form: FormViewState, query: String): Boolean {
		val description = form.description?.contains(query, true) ?: false
		val accessCode = form.name?.contains(query, true) ?: false
		val status = context.getString(form.status.description).contains(query, true)

		return description || accessCode || status
	}
}
