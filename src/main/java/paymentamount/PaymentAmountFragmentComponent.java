package paymentamount;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount.FenteLinPaymentAmountFragment;

/**
 * What the fragment component does for FenteLinPaymentAmountFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface PaymentAmountFragmentComponent {
    void injectFenteLinPaymentAmountFragment(FenteLinPaymentAmountFragment fragment);
}
