/*
 * Three nullable flags, so each can be true, false or unset.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import androidx.annotation.Keep

@Keep
data class BlockedDto(var payments:Boolean?,
                      var withdrawals:Boolean?,
                      var bonuses:Boolean?)
