package tordato;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToFragment;

/**
 * What the fragment component does for the savings update: sets its injected fields (Hilt's generated injector for the
 * fragment; its Hilt base casts the component to this name).
 */
public interface TordaToComponent {
    void injectTordaToFragment(TordaToFragment fragment);
}
