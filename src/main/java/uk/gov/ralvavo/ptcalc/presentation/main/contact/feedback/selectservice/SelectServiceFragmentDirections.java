package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice;

import app.survey.ActionSelectServiceFragmentToNavGraphCustomerSatisfaction;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

/**
 * The select service screen's navigation action: the survey about the chosen service (its "service" argument).
 */
public final class SelectServiceFragmentDirections {
    private SelectServiceFragmentDirections() {
    }

    public static ActionSelectServiceFragmentToNavGraphCustomerSatisfaction navigate(Service service) {
        return new ActionSelectServiceFragmentToNavGraphCustomerSatisfaction(service);
    }
}
