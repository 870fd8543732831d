package datescreen;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.SelectPaymentDateFragment;

/**
 * What the fragment component does for SelectPaymentDateFragment: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface SelectPaymentDateFragment_GeneratedInjector {
    void injectSelectPaymentDateFragment(SelectPaymentDateFragment fragment);
}
