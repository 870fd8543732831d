package historicpayments;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricallpayments.HistoricPaymentsReceivedFragment;

/**
 * What the fragment component does for a past year's payments received: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface HistoricPaymentsReceivedComponent {
    void injectHistoricPaymentsReceivedFragment(HistoricPaymentsReceivedFragment fragment);
}
