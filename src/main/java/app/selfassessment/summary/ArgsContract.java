package app.selfassessment.summary;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment;

/**
 * The Self Assessment summary's injector: the generated fragment component implements it.
 */
public interface ArgsContract {
    void injectSelfAssessmentSummaryFragment(SelfAssessmentSummaryFragment fragment);
}
