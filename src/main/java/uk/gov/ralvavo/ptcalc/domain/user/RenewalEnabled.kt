package uk.gov.ralvavo.ptcalc.domain.user

/**
 * Whether the summary's renewal can be made now, as the renewal's declarations overview reads it
 * (`taxCreditsSummary.renewalEnabled.currentValue()`): the renewals' submissions state allows a renewal; null while no
 * state is known.
 */
class RenewalEnabled(private val summary: TaxCreditsSummary) {
    fun currentValue(): Boolean? = summary.renewalsSubmissionsState?.isRenewalAllowed()
}

val TaxCreditsSummary.renewalEnabled: RenewalEnabled
    get() = RenewalEnabled(this)
