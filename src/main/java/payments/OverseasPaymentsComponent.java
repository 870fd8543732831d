package payments;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.OverseasPaymentsFragment;

/**
 * What the fragment component does for OverseasPaymentsFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface OverseasPaymentsComponent {
    void injectOverseasPaymentsFragment(OverseasPaymentsFragment fragment);
}
