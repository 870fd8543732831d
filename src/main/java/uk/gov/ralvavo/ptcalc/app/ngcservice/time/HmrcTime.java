/*
 * Time source type for the app's clock, adding nothing to now().
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.time;

public interface HmrcTime extends TimeProvider {
}
