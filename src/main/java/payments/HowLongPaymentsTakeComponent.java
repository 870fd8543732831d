package payments;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.HowLongPaymentsTakeFragment;

/**
 * What the fragment component does for HowLongPaymentsTakeFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface HowLongPaymentsTakeComponent {
    void injectHowLongPaymentsTakeFragment(HowLongPaymentsTakeFragment fragment);
}
