package historicsummary;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment;

/**
 * What the fragment component does for HistoricPayeSummaryFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface HistoricPayeSummaryComponent {
    void injectHistoricPayeSummaryFragment(HistoricPayeSummaryFragment fragment);
}
