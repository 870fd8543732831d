package result

import app.selfassessment.summary.SelfAssessmentLiabilities

// What SelfAssessmentLiabilitiesCommand made of the liabilities call (a 521 is the shared result.Shuttered).

/** No signed-in user is stored. */
object NoUser

/** The user has no Self Assessment taxpayer reference (UTR). */
object NoTaxpayerRef

/** The service answered with another error status. */
data class HttpError(val code: Int)

/** The call did not get through. */
object NetworkError

/** The liabilities (kept in the shared state too) for the taxpayer reference they were fetched for. */
data class Success(val liabilities: SelfAssessmentLiabilities, val utr: String)
