/*
 * Sends one paperless opt-out to three separate sinks: an audit record of the configuration
 * change, a category, action and label analytics hit, and a named event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion

class PaperlessSettingsAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient,
    private val eventAnalyticsClient: EventAnalyticsClient
) {
  /**
   * The OPT_OUT version label is read once and shared by the analytics label and the event
   * parameter, while the string argument goes only into the audit data, under the email key.
   */
  fun trackOptOut(email: String) {
    (PaperlessVersion.OPT_OUT.label()).let { version ->
      // audit paperless settings change
      auditClient.trackEvent(
          "PaperlessSettingsConfiguration",
          data = mapOf("paperlessSettingsConfiguration" to "optOut", "email" to email))

      // analytics event for opt out
      analyticsClient.track("settings", "opted out", "paperless preferences v$version")

      // firebase event for opt out methods.
      eventAnalyticsClient.logEvent(
          "settings_paperless_opted_out", mapOf("paperless_version" to version))
    }
  }
}
