/*
 * Pairs a nullable exact BigDecimal goal amount with its nullable name.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SavingsGoalDto(var goalAmount: BigDecimal?,
                          var goalName:String?)
