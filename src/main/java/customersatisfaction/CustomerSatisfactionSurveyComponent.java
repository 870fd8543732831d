package customersatisfaction;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFragment;

/**
 * Injects CustomerSatisfactionSurveyFragment (what Hilt_CustomerSatisfactionSurveyFragment's inject() sets); the fragment
 * component implements it.
 */
public interface CustomerSatisfactionSurveyComponent {
    void injectCustomerSatisfactionSurveyFragment(CustomerSatisfactionSurveyFragment fragment);
}
