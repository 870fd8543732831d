package htsaccountend;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndFragment;

/**
 * What the fragment component does for what happens at the savings account's end: sets its injected fields (Hilt's
 * generated injector for the fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinAccountEndComponent {
    void injectFenteLinAccountEndFragment(FenteLinAccountEndFragment fragment);
}
