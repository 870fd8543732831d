/*
 * Survey destination bound to the SIMPLE_ASSESSMENT_PAYMENTS survey service. INSTANCE is a shared,
 * ready-made instance, though the public constructor also allows others.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel;

public final class PelriZoSurvey extends SurveyDestination {
    public static final PelriZoSurvey INSTANCE = new PelriZoSurvey(CustomerSatisfactionSurveyViewModel.Service.SIMPLE_ASSESSMENT_PAYMENTS);

    public PelriZoSurvey(CustomerSatisfactionSurveyViewModel.Service customerSatisfactionSurveyViewModel$Service) {
        super(customerSatisfactionSurveyViewModel$Service);
    }
}
