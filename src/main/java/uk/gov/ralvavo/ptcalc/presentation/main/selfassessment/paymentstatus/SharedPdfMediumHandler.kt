/*
 * A function object that takes the share medium as a string and logs it as an analytics event
 * through the view model's analytics manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus

import utils.logEvent
import viewmodels.SelfAssessmentPaymentStatusViewModel

private class SharedPdfMediumHandler(private val viewModel: SelfAssessmentPaymentStatusViewModel) :
    (String) -> Unit
{
  override operator fun invoke(sharedMedium: String)
  {
    viewModel.analyticsManager.analytics.logEvent("self assessment", "shared pdf", sharedMedium)
  }
}
