package app.survey;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel$Service;

public final class ServiceSelected extends SurveyEvent {
    public final CustomerSatisfactionSurveyViewModel$Service service;

    /**
     * No null check here; service may be null.
     */
    public ServiceSelected(CustomerSatisfactionSurveyViewModel$Service service) {
        this.service = service;
    }
}
