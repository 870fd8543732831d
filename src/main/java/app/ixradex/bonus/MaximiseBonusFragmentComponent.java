package app.ixradex.bonus;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinMaximiseBonusFragment;

/**
 * What the fragment component does for FenteLinMaximiseBonusFragment: sets its injected fields (Hilt's generated injector
 * for the fragment; its Hilt base casts the component to this name).
 */
public interface MaximiseBonusFragmentComponent {
    void injectFenteLinMaximiseBonusFragment(FenteLinMaximiseBonusFragment fragment);
}
