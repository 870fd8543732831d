/*
 * A survey event that carries the Service passed to selectService, unchanged.
 */
package app.survey;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class ServiceSelected extends SurveyEvent {
    public final Service service;

    public ServiceSelected(Service service) {
        this.service = service;
    }
}
