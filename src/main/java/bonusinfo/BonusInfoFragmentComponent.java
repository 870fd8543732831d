package bonusinfo;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoFragment;

/**
 * What the fragment component does for BonusInfoFragment: sets its injected fields (Hilt's generated injector for the
 * fragment; its Hilt base casts the component to this name).
 */
public interface BonusInfoFragmentComponent {
    void injectBonusInfoFragment(BonusInfoFragment fragment);
}
