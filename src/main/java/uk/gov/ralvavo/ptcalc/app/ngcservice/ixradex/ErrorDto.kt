/*
 * Holds one nullable error code; instances compare equal by code.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import androidx.annotation.Keep

@Keep
data class ErrorDto(var code:String?)
