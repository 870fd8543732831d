package customersatisfaction;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFeedbackCompleteFragment;

/**
 * Injects CustomerSatisfactionSurveyFeedbackCompleteFragment (what its Hilt base's onAttach sets); the fragment component
 * implements it.
 */
public interface FeedbackCompleteComponent {
    void injectCustomerSatisfactionSurveyFeedbackCompleteFragment(CustomerSatisfactionSurveyFeedbackCompleteFragment fragment);
}
