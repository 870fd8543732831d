package benefitshelp;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.stopclaimingbenefits.FenteLinIfYouStopClaimingBenefitsFragment;

/**
 * What the fragment component does for FenteLinIfYouStopClaimingBenefitsFragment: sets its injected fields (Hilt's
 * generated injector for the fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinIfYouStopClaimingBenefitsComponent {
    void injectFenteLinIfYouStopClaimingBenefitsFragment(FenteLinIfYouStopClaimingBenefitsFragment fragment);
}
