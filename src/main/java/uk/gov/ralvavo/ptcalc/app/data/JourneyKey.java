package uk.gov.ralvavo.ptcalc.app.data;

/**
 * Journey identifiers: the PAYE summary reached, or answered with not found.
 */
public enum JourneyKey {
    PAYE,
    PAYE_404
}
