package uk.gov.ralvavo.ptcalc.app.biometrics;

/**
 * Biometric sign-in on this device (BiometricServiceImpl reads it from the platform's BiometricManager).
 */
public interface BiometricService {

    /**
     * Whether biometric sign-in can be used, as the platform reports it.
     */
    enum BiometricStatus {
        SUCCESS,
        ERROR_NO_HARDWARE,
        ERROR_HW_UNAVAILABLE,
        ERROR_NONE_ENROLLED,
        UNKNOWN
    }
}
