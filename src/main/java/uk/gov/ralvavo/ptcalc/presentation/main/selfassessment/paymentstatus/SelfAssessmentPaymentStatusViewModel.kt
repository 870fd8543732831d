/*
 * Declares a view model class whose only member is a one-value destination enum.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus

class SelfAssessmentPaymentStatusViewModel
{
  enum class Destination
  {
    CUSTOMER_SATISFACTION_SURVEY
  }

}
