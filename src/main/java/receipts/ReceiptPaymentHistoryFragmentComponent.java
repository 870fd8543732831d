package receipts;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.PelriZoReceiptPaymentHistoryFragment;

/**
 * What the fragment component does for the simple assessment payment history: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface ReceiptPaymentHistoryFragmentComponent {
    void injectPelriZoReceiptPaymentHistoryFragment(PelriZoReceiptPaymentHistoryFragment fragment);
}
