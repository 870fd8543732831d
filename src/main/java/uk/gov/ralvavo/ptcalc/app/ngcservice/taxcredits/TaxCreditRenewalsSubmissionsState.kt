package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

/**
 * Whether tax credits renewals are open for submissions; only an open period allows renewing.
 */
enum class TaxCreditRenewalsSubmissionsState {
    OPEN,
    CLOSED;

    fun isRenewalAllowed(): Boolean = this == OPEN
}
