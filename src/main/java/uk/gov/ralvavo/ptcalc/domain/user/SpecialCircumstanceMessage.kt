/*
 * Title, message and optional action for one special circumstance, compared by identity.
 */
package uk.gov.ralvavo.ptcalc.domain.user

class SpecialCircumstanceMessage(
    val specialCircumstance: String,
    val title: String,
    val message: String,
    val action: SpecialCircumstanceAction?
)
