/*
 * Navigation destination for a customer satisfaction survey, identified only by the survey service
 * value its subclasses pass in.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel;

public abstract class SurveyDestination extends PaymentStatusDestination {
    
    /**
     * Fixed at construction; each shown subclass supplies one Service constant.
     */
    public final CustomerSatisfactionSurveyViewModel.Service surveyService;
    
    public SurveyDestination(CustomerSatisfactionSurveyViewModel.Service customerSatisfactionSurveyViewModel$Service){
        this.surveyService = customerSatisfactionSurveyViewModel$Service;
    }
}
