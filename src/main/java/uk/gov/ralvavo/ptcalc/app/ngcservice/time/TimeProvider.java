/*
 * Single-method source of the current time, returned as a Date.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.time;

import java.util.Date;

public interface TimeProvider {

    Date now();
}
