/*
 * Supplies the IllegalStateException used when selfAssessmentLiabilitiesRepository is null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown

internal object ViewBreakdownViewModelFallback : () -> IllegalStateException {
    override fun invoke() = IllegalStateException("selfAssessmentLiabilitiesRepository should not be null.")
}
