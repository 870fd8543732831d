/*
 * Holds a link, its display text and a splunkPath value for one action.
 */
package uk.gov.ralvavo.ptcalc.domain.user

data class SpecialCircumstanceAction(
    val link: String,
    val text: String,
    val splunkPath: String
)
