package app.assessment

/**
 * The user's simple assessment: its tax years, each with its reconciliation. PayeSummaryCommand
 * builds it from the PAYE summary (as `assessment.SimpleAssessment`) and stores it in the
 * PayableSelector, which picks receivables out of it.
 */
data class PelriZo(@JvmField val taxYears: List<PelriZoTaxYear>?)
