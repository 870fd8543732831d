/*
 * Empty final class with no members; it holds no state and does nothing.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel;

public final class BelraVelPlaceholder {
}
