/*
 * Adapts BiometricManager.canAuthenticate result codes to BiometricService.BiometricStatus values,
 * so callers see the app's own status type instead of raw integers.
 */
package biometric;

import androidx.biometric.BiometricManager;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

public final class BiometricStatusProvider implements BiometricStatusSource {
    public final BiometricManager biometricManager;

    public BiometricStatusProvider(BiometricManager biometricManager) {
        this.biometricManager = biometricManager;
    }

    @Override
    public final BiometricService.BiometricStatus getBiometricStatus() {
        // Queried on every call rather than cached, so a newly enrolled or removed biometric shows
        // up the next time the status is read.
        int status = this.biometricManager.canAuthenticate();

        switch (status) {
            case 0: return BiometricService.BiometricStatus.SUCCESS;
            case 1: return BiometricService.BiometricStatus.ERROR_HW_UNAVAILABLE;
            case 11: return BiometricService.BiometricStatus.ERROR_NONE_ENROLLED;
            case 12: return BiometricService.BiometricStatus.ERROR_NO_HARDWARE;
        }

        // Any result code not matched by the cases above maps to UNKNOWN rather than throwing.
        return BiometricService.BiometricStatus.UNKNOWN;
    }
}
