package uk.gov.ralvavo.ptcalc.app.biometrics;

public enum BiometricService$BiometricStatus {
    SUCCESS,
    ERROR_NO_HARDWARE,
    ERROR_HW_UNAVAILABLE,
    ERROR_NONE_ENROLLED,
    UNKNOWN
}
