/*
 * Supplies the current system clock time behind the TimeProvider interface.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.time

import java.util.Date

class SystemTime : TimeProvider {

    /**
     * Builds a fresh Date on each call.
     */
    override fun now(): Date = Date()
}
