package fentelin;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinFragment;

/**
 * What the fragment component does for the savings help menu: sets its injected fields (Hilt's generated injector for the
 * fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinComponent {
    void injectFenteLinFragment(FenteLinFragment fragment);
}
