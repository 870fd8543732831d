/*
 * Three ordered bonus term states with no attached data.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

public enum IxraDexAccount$CurrentBonusTerm {
    FIRST,
    SECOND,
    AFTER_FINAL_TERM
}
