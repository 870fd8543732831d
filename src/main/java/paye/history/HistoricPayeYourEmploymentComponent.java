package paye.history;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment.HistoricPayeYourEmploymentFragment;

/**
 * What the fragment component does for a past year's employment: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface HistoricPayeYourEmploymentComponent {
    void injectHistoricPayeYourEmploymentFragment(HistoricPayeYourEmploymentFragment fragment);
}
