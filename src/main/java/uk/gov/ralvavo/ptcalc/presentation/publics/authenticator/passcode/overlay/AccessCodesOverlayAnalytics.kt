/*
 * Reports access code time-sync outcomes to two analytics back ends. Each method sends the action
 * text once to AnalyticsClient under a fixed category and label, then once to EventAnalyticsClient
 * as the only parameter of a named event.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class AccessCodesOverlayAnalytics(
  val analyticsClient: AnalyticsClient,
  val eventAnalyticsClient: EventAnalyticsClient
) {

  /**
   * AccessCodesOverlayViewModel.syncCodes passes outcome text such as "time synced" or "time not
   * synced".
   */
  fun autoSync(action: String) {
    analyticsClient.logAction("hmrc authenticator", "auto sync", action)

    eventAnalyticsClient.logEvent(
      "access_codes_auto_sync",
      mapOf("accesscodes_auto_sync" to action)
    )
  }

  fun manualSync(action: String) {
    analyticsClient.logAction("hmrc authenticator", "manual sync", action)

    eventAnalyticsClient.logEvent(
      "access_codes_manual_sync",
      mapOf("accesscodes_manual_sync" to action)
    )
  }
}
