package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import paye.PayeAnalytics

import employment.YourEmploymentAnalytics

import execution.ExecutionSuccess

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SessionCommand

import urls.StartupUrl

/**
 * Holds nine nullable cached string values, all null until they are assigned.
 */
class PayeLinkHandler(val analytics: PayeAnalytics, val yourEmploymentAnalytics: YourEmploymentAnalytics, val sessionCommand: SessionCommand) {

    var cachedValueD: String? = null
    var cachedValueJ: String? = null
    var cachedValueL: String? = null
    var cachedValueK: String? = null
    var cachedValueE: String? = null
    var cachedValueH: String? = null
    var cachedValueG: String? = null
    var cachedValueF: String? = null
    var cachedValueI: String? = null

    /**
     * The session URL is requested with the built URL. If the command does not return
     * ExecutionSuccess, the plain built URL is returned instead, so a failed session start still
     * gives a link to open.
     */
    suspend fun getSingleSignOnUrl(drupalUrl: String?): String? {
        val pelriZoUrl = StartupUrl.buildUrl(drupalUrl)
        val startSessionUrl = sessionCommand.execute(pelriZoUrl)
        return if (startSessionUrl is ExecutionSuccess) {
            startSessionUrl.sessionUrl
        } else {
            StartupUrl.buildUrl(drupalUrl)
        }
    }
}
