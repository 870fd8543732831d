/*
 * Wraps a single nullable state string; equality and copy use it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import androidx.annotation.Keep

@Keep
data class UserDto(var state:String?)
