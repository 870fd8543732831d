/*
 * Survey destination bound to the SELF_ASSESSMENT_PAYMENTS survey service. INSTANCE is a shared,
 * ready-made instance, though the public constructor also allows creating others.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel;

public final class SelfAssessmentSurvey extends SurveyDestination {
    public static final SelfAssessmentSurvey INSTANCE = new SelfAssessmentSurvey(CustomerSatisfactionSurveyViewModel.Service.SELF_ASSESSMENT_PAYMENTS);

    public SelfAssessmentSurvey(CustomerSatisfactionSurveyViewModel.Service customerSatisfactionSurveyViewModel$Service) {
        super(customerSatisfactionSurveyViewModel$Service);
    }
}
