package timingshelp;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment;

/**
 * What the fragment component does for FenteLinPaymentTimingsFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinPaymentTimingsComponent {
    void injectFenteLinPaymentTimingsFragment(FenteLinPaymentTimingsFragment fragment);
}
