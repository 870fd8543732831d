/*
 * Groups four URL strings with user, shuttering and error parts, every one nullable, so callers
 * must null-check each; @Keep stops code shrinking from removing or renaming it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import androidx.annotation.Keep
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

@Keep
data class IxraDexDto(var infoUrl:String?,
                         val infoUrlSso:String?,
                         var accessAccountUrl:String?,
                         var accountPayInUrl:String?,
                         var user: UserDto?,
                         var shuttering: ShutteredDto?,
                         var userError: ErrorDto?)
