/*
 * Switches data collection on or off for Google Analytics, Firebase Analytics and Crashlytics,
 * based on the user repository and each client's stored consent. syncCollectionConsent turns
 * everything off for test users. For other users it changes a service only where consent is
 * recorded and leaves the rest untouched. disableCollection also deletes the "gaClientId" file and
 * any unsent crash reports.
 */
package uk.gov.ralvavo.ptcalc.app.analytics

import com.google.android.gms.analytics.GoogleAnalytics
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.FirebaseAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository

class AnalyticsClientManager(
  private val analyticsClient: AnalyticsClient,
  private val eventAnalyticsClient: EventAnalyticsClient,
  private val crashReportingClient: CrashReportingClient,
  private val userIdRepository: UserIdRepository
) {
  fun syncCollectionConsent() {
    if (userIdRepository.isTestUser()) {
      disableCollection()
    } else {
      // These casts throw ClassCastException unless the injected clients are these concrete types.
      val googleAnalyticsClient = analyticsClient as GoogleAnalyticsClient
      if (googleAnalyticsClient.hasConsent()) {
        val googleAnalytics = GoogleAnalytics.getInstance(googleAnalyticsClient.context)
        googleAnalytics.b(false)
      }
      val firebaseAnalyticsClient = eventAnalyticsClient as FirebaseAnalyticsClient
      if (firebaseAnalyticsClient.hasConsent()) {
        firebaseAnalyticsClient.firebaseAnalytics.b(true)
      }
      // Crashlytics collection follows the Firebase client's consent; without that consent its
      // current setting is left unchanged.
      if (firebaseAnalyticsClient.hasConsent()) (crashReportingClient as CrashlyticsClient).crashlytics.setCrashlyticsCollectionEnabled(true)
    }
  }

  fun disableCollection() {
    val googleAnalyticsClient = analyticsClient as GoogleAnalyticsClient
    val googleAnalytics = GoogleAnalytics.getInstance(googleAnalyticsClient.context)
    googleAnalytics.b(true)
    googleAnalyticsClient.context.deleteFile("gaClientId")
    (eventAnalyticsClient as FirebaseAnalyticsClient).firebaseAnalytics.b(false)
    val crashlytics = (crashReportingClient as CrashlyticsClient).crashlytics
    crashlytics.deleteUnsentReports()
    crashlytics.setCrashlyticsCollectionEnabled(false)
  }
}
