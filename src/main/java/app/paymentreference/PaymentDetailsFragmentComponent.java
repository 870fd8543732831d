package app.paymentreference;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails.FenteLinPaymentDetailsFragment;

/**
 * What the fragment component does for FenteLinPaymentDetailsFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface PaymentDetailsFragmentComponent {
    void injectFenteLinPaymentDetailsFragment(FenteLinPaymentDetailsFragment fragment);
}
