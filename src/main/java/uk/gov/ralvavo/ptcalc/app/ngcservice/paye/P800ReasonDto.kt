package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

/** A single P800 reason with its estimated and actual amounts. */
@Keep
data class P800ReasonDto(val reasonCode: Int, val estimatedAmount: BigDecimal, val actualAmount: BigDecimal)
