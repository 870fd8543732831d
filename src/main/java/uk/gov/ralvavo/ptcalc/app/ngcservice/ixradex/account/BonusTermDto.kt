/*
 * Holds bonus amounts as BigDecimal for exact decimal values, while both dates stay unparsed
 * strings; every field may be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BonusTermDto(var bonusEstimate: BigDecimal?,
                        var bonusPaid: BigDecimal?,
                        var endDate:String?,
                        var bonusPaidOnOrAfterDate: String?,
                        var balanceMustBeMoreThanForBonus: BigDecimal?)
