package uk.gov.ralvavo.ptcalc.app.data;

/**
 * Journey identifiers; PAYE is currently the only one.
 */
public enum JourneyKey {
    PAYE
}
