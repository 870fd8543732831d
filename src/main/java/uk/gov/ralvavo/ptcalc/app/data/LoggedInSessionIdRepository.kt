package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

/**
 * Holds the preferences that keep the signed-in session id (SyncUserSettingsCommand reads and writes it).
 */
class LoggedInSessionIdRepository(val preferences: SharedPreferences)
