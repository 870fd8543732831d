package missinghelp;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing.FenteLinPaymentMissingFragment;

/**
 * What the fragment component does for FenteLinPaymentMissingFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface BankDetailsComponent {
    void injectFenteLinPaymentMissingFragment(FenteLinPaymentMissingFragment fragment);
}
