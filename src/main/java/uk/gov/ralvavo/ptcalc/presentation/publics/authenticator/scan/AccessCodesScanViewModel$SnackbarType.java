package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

/**
 * Which snackbar to show once a scan ends.
 */
public enum AccessCodesScanViewModel$SnackbarType {
   SCAN_ERROR,
   SCAN_SUCCESS;

}
