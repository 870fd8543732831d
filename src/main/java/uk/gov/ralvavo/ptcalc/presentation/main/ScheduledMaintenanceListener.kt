package uk.gov.ralvavo.ptcalc.presentation.main

/**
 * Told by ScheduledMaintenanceInterceptor when a response reports scheduled maintenance.
 */
interface ScheduledMaintenanceListener {
    fun onScheduledMaintenance()
}
