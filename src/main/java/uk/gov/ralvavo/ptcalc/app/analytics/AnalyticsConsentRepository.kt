/*
 * Persists the user's analytics consent choice in SharedPreferences together with the time it was
 * saved. On construction it moves any value kept under the legacy key to the current Boolean key.
 */
package uk.gov.ralvavo.ptcalc.app.analytics

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

open class AnalyticsConsentRepository(
  private val sharedPreferences: SharedPreferences,
  private val timeProvider: SystemTime
  ) {

  init {
    migrateOldPrefIfExists()
  }

  private fun migrateOldPrefIfExists() {
    val oldValue = sharedPreferences.getString(OLD_ANALYTICS_CONSENT, null)
    // A legacy string beginning with "true" migrates as true and anything else as false; removing
    // the old key stops the migration from running again.
    if (oldValue != null) {
      sharedPreferences.edit {
        putBoolean(ANALYTICS_CONSENT, oldValue.startsWith("true"))
        remove(OLD_ANALYTICS_CONSENT)
      }
    }
  }

  /**
   * The keys stored so far; the consent key is among them once a choice was saved, either way.
   */
  val consentKeys: Set<String>
    get() = sharedPreferences.all.keys

  /**
   * If no choice has been saved, this reads as no consent.
   */
  open fun hasConsent(): Boolean = sharedPreferences.getBoolean(ANALYTICS_CONSENT, false)

  open fun saveConsent(consent: Boolean) {
    sharedPreferences.edit {
      putBoolean(ANALYTICS_CONSENT, consent)
      putLong(
        ANALYTICS_CONSENT_DATE,
        Date().time
      )
    }
  }
}

private const val ANALYTICS_CONSENT_DATE = "analytics_consent_date_1"
private const val ANALYTICS_CONSENT = "analytics_consent_1"
private const val OLD_ANALYTICS_CONSENT = "analytics consent"
