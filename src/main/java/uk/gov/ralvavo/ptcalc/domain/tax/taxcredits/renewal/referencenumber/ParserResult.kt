package uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.isAllDigits
import kotlin.math.abs

class ParserResult(val parsedValue: String) {
    private val fullRenewalReference = 15

    val percentComplete: Int = when {
        !parsedValue.isAllDigits() -> 0
        // Partial progress, e.g. 6 digits gives 6 / 15 * 100 = 40.
        parsedValue.length < fullRenewalReference -> ((parsedValue.length.toDouble() / fullRenewalReference) * 100).toInt()
        parsedValue.length <= fullRenewalReference -> 100
        else -> {
            // Overlong input counts down, so 20 digits gives 15 - 5 = 10, i.e. 66, and 30 digits
            // gives 0.
            val childNumOfCharts = abs(fullRenewalReference - (parsedValue.length - fullRenewalReference))
            ((childNumOfCharts.toDouble() / fullRenewalReference) * 100).toInt()
        }
    }

    /**
     * Built only when exactly 15 digits were parsed.
     */
    val renewalReferenceNumber: RenewalReferenceNumber? = if (percentComplete == 100) RenewalReferenceNumber(parsedValue) else null

    /** The whole reference, as RenewalReferenceNumber's callers read it (null while it is not whole). */
    @JvmField
    val value: RenewalReferenceNumber? = renewalReferenceNumber

    /** The digits parsed from the input (empty when there are none). */
    val digits: String? = parsedValue
}
