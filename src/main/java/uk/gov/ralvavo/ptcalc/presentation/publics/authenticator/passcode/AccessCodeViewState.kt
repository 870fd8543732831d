/*
 * One access code row: the id is fixed, and the other fields are overwritten in place.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString

class AccessCodeViewState(
    val id: String,
    var code: String,
    var codeContentDesc: FormattedString,
    var label: String?,
)
