package payamount;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount.PayDifferentAmountFragment;

/**
 * What the fragment component does for PayDifferentAmountFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface PayDifferentAmountInjector {
    void injectPayDifferentAmountFragment(PayDifferentAmountFragment fragment);
}
