/*
 * Mirrors ixradex.ErrorDto's single nullable code but is a separate type.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import androidx.annotation.Keep

@Keep
data class ErrorDto(var code:String?)
