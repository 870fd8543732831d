/*
 * Holds the name and optional address from the startup response's user data.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import androidx.annotation.Keep

@Keep
data class UserDto(var name: String, var address: AddressDto?)
