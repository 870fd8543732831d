/*
 * Pairs one company benefit type with its BigDecimal amount.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CompanyBenefitDto(val benefitType: CompanyBenefitType, val amount: BigDecimal)
