/*
 * Checks two domain mappings. MobilePayment's displayReference adds one K to a self assessment
 * reference unless it already ends with an upper-case K, and shows a simple assessment reference
 * unchanged. Every TaxCreditRenewalsStatus value maps to its expected apiStatus.
 */
package uk.gov.ralvavo.ptcalc.common.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class DomainMappingsTest {

    @Test
    fun selfAssessmentReferencesShowWithOneTrailingK() {
        assertEquals("1234567890K", MobilePayment(MobilePaymentTaxType.SELF_ASSESSMENT, "1234567890").displayReference)
        assertEquals("1234567890K", MobilePayment(MobilePaymentTaxType.SELF_ASSESSMENT, "1234567890K").displayReference)
        // A lower-case k does not count as the trailing K, so 1234567890k shows as 1234567890kK.
        assertEquals("1234567890kK", MobilePayment(MobilePaymentTaxType.SELF_ASSESSMENT, "1234567890k").displayReference)
        assertEquals("X1234567890", MobilePayment(MobilePaymentTaxType.SIMPLE_ASSESSMENT, "X1234567890").displayReference)
    }

    @Test
    fun renewalStatusesMapToTheStatusTheApiNames() {
        val expected = mapOf(
            TaxCreditRenewalsStatus.PACK_NOT_SENT to "cannot_renew",
            TaxCreditRenewalsStatus.AUTO_RENEWAL to "auto_renewal",
            TaxCreditRenewalsStatus.AUTO_RENEWAL_MULTIPLE to "auto_renewal",
            TaxCreditRenewalsStatus.NOT_STARTED_SINGLE to "not_complete",
            TaxCreditRenewalsStatus.NOT_STARTED_MULTIPLE to "not_complete",
            TaxCreditRenewalsStatus.ONE_NOT_STARTED_MULTIPLE to "not_complete",
            TaxCreditRenewalsStatus.RENEWAL_SUBMITTED to "complete",
            TaxCreditRenewalsStatus.COMPLETE to "complete",
            TaxCreditRenewalsStatus.VIEW_ONLY to "closed"
        )
        // values() covers every constant, so a new status without an entry in expected makes the
        // maps differ and fails the test.
        assertEquals(expected, TaxCreditRenewalsStatus.values().associateWith { it.apiStatus })
    }
}
