package methodshelp;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods.FenteLinPaymentMethodsFragment;

/**
 * What the fragment component does for FenteLinPaymentMethodsFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface HelpComponent {
    void injectFenteLinPaymentMethodsFragment(FenteLinPaymentMethodsFragment fragment);
}
