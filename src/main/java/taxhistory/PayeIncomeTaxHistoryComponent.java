package taxhistory;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory.PayeIncomeTaxHistoryFragment;

/**
 * What the fragment component does for the income tax history: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface PayeIncomeTaxHistoryComponent {
    void injectPayeIncomeTaxHistoryFragment(PayeIncomeTaxHistoryFragment fragment);
}
