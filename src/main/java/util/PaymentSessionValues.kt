package util

import java.math.BigDecimal
import dates.toDate as toDay
import java.util.Date
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.TaxTypeDto
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

/**
 * An amount in pence as pounds: 1234 becomes 12.34.
 */
fun BigDecimal.toAmount(): BigDecimal = movePointLeft(2)

/**
 * A "yyyy-MM-dd" date of the payments API (the form the app sends a payment date in), as dates.toDate reads it; text
 * that does not parse gives null.
 */
fun String.toDate(): Date? = toDay()

/**
 * The tax type as the payments API names it (session, card and latest-payments requests).
 */
fun MobilePaymentTaxType.toTaxTypeDto(): TaxTypeDto = when (this) {
    MobilePaymentTaxType.SELF_ASSESSMENT -> TaxTypeDto.SELF_ASSESSMENT
    MobilePaymentTaxType.SIMPLE_ASSESSMENT -> TaxTypeDto.SIMPLE_ASSESSMENT
}
