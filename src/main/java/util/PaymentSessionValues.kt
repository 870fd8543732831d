package util

import java.math.BigDecimal
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.TaxTypeDto
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

/**
 * An amount in pence as pounds: 1234 becomes 12.34.
 */
fun BigDecimal.toAmount(): BigDecimal = movePointLeft(2)

/**
 * A "yyyy-MM-dd" date of the payments API (the form the app sends a payment date in); text that
 * does not parse gives null.
 */
fun String.toDate(): Date? = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(this, ParsePosition(0))

/**
 * The tax type as the payments API names it (session, card and latest-payments requests).
 */
fun MobilePaymentTaxType.toTaxTypeDto(): TaxTypeDto = when (this) {
    MobilePaymentTaxType.SELF_ASSESSMENT -> TaxTypeDto.SELF_ASSESSMENT
    MobilePaymentTaxType.SIMPLE_ASSESSMENT -> TaxTypeDto.SIMPLE_ASSESSMENT
}
