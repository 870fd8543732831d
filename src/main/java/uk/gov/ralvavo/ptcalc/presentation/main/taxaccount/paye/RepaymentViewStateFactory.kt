/*
 * Declares an injectable class whose only state is the repayment status preference repository it
 * receives.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.app.data.RepaymentStatusPreferenceRepository

class RepaymentViewStateFactory @Inject constructor(
    private val repaymentStatusPreferenceRepository: RepaymentStatusPreferenceRepository
)
