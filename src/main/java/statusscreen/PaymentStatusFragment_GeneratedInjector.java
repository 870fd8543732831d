package statusscreen;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment;

/**
 * What the fragment component does for PaymentStatusFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface PaymentStatusFragment_GeneratedInjector {
    void injectPaymentStatusFragment(PaymentStatusFragment fragment);
}
