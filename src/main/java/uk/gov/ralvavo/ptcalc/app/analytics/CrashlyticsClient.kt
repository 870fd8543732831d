/*
 * Sends non-fatal exceptions to Firebase Crashlytics only while consent is stored; otherwise the
 * builder is never called, so no exception is created.
 */
package uk.gov.ralvavo.ptcalc.app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsClient(
  val crashlytics: FirebaseCrashlytics,
  private val consentRepository: AnalyticsConsentRepository
): CrashReportingClient {

  override fun recordException(exceptionBuilder: () -> Throwable) {
    if (consentRepository.hasConsent()) {
      crashlytics.recordException(exceptionBuilder())
    }
  }
}
