package payments.state;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentFragment;

/**
 * What the fragment component does for ConfirmPaymentFragment (its Hilt base casts the component to this type): sets
 * its injected fields (Hilt's generated injector for the fragment).
 */
public interface PaymentStateMarker {
    void injectConfirmPaymentFragment(ConfirmPaymentFragment fragment);
}
