package biometric;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

/**
 * Tells whether the device can sign in with biometrics.
 */
public interface BiometricStatusSource {
    BiometricService.BiometricStatus getBiometricStatus();
}
