package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.M0_2
import c5.r_2
import kotlin.jvm.functions.Function0

/**
 * Creates the initial `hasSyncedHours` state, set to false.
 */
internal object HasSyncedHoursInitializer : Function0<Any?> {
    /**
     * Starts as false, so hours are not treated as synced until code elsewhere sets the flag.
     */
    override fun invoke(): Any? = r_2.D(false, M0_2.a)
}
