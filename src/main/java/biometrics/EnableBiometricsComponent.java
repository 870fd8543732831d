package biometrics;

import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment;

/**
 * Injects EnableBiometricsFragment (what Hilt_EnableBiometricsFragment's inject() sets); the fragment component implements it.
 */
public interface EnableBiometricsComponent {
    void injectEnableBiometricsFragment(EnableBiometricsFragment fragment);
}
