package report;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment;

/**
 * What Hilt_ReportTechnicalProblemFragment casts the generated component to: it sets the form's language toggle, then the
 * base reads the fragment component's report-a-problem providers; the fragment component implements it.
 */
public interface ReportTechnicalProblemComponent {
    void injectReportTechnicalProblemFragment(ReportTechnicalProblemFragment fragment);
}
