package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

/**
 * Whether code scanning runs or is halted.
 */
public enum AccessCodesScanViewModel$ScanViewStatus {
   RESUME,
   PAUSE;

}
