package app.ixradex.bonus;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinBonusesFragment;

/**
 * What the fragment component does for FenteLinBonusesFragment: sets its injected fields (Hilt's generated injector for
 * the fragment; its Hilt base casts the component to this name).
 */
public interface BonusesFragmentComponent {
    void injectFenteLinBonusesFragment(FenteLinBonusesFragment fragment);
}
