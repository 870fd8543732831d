package app.analytics7;

import android.content.SharedPreferences;

import app.clock.SystemClock2;

import java.util.Date;

import kotlin.text.StringsKt;

/**
 * Keeps the user's analytics consent in shared preferences and moves a value
 * stored under the legacy key to the current one.
 */
public final class AnalyticsConsentStore {

	private static final String PREFERENCE_ANALYTICS_CONSENT = "analytics consent";
	private static final String PREFERENCE_ANALYTICS_CONSENT_1 = "analytics_consent_1";
	private static final String PREFERENCE_ANALYTICS_CONSENT_DATE_1 = "analytics_consent_date_1";

	public final SharedPreferences preferences;
	public final SystemClock2 systemClock;

	public AnalyticsConsentStore(SharedPreferences preferences, SystemClock2 systemClock) {
		this.preferences = preferences;
		this.systemClock = systemClock;

		// A string under the legacy key means the old value was never migrated; once it is removed
		// this branch never runs again.
		String previousConsent = this.preferences.getString(PREFERENCE_ANALYTICS_CONSENT, null);
		if (previousConsent != null) {
			SharedPreferences.Editor editor = this.preferences.edit();
			// Only text starting with "true" becomes true, case-sensitive; any other string is stored
			// as false.
			editor.putBoolean(PREFERENCE_ANALYTICS_CONSENT_1, StringsKt.startsWith(previousConsent, "true", false));
			editor.remove(PREFERENCE_ANALYTICS_CONSENT);
			// apply() writes asynchronously, but the in-memory preferences already hold the new
			// key for the getters below.
			editor.apply();
		}
	}

	public final boolean isAnalyticsConsented() {
		// Reads false when consent was never set or migrated.
		return preferences.getBoolean(PREFERENCE_ANALYTICS_CONSENT_1, false);
	}

	public final void setAnalyticsConsent(boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(PREFERENCE_ANALYTICS_CONSENT_1, value);

		// The clock is only null-checked; the timestamp comes from the device time, not from it.
		systemClock.getClass();
		Date date = new Date();
		// Stored as milliseconds since the epoch, in the same edit as the consent flag so both
		// change together.
		editor.putLong(PREFERENCE_ANALYTICS_CONSENT_DATE_1, date.getTime());
		editor.apply();
	}

}
