package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

/**
 * Holds the preferences and has no members of its own.
 */
class LoggedInSessionIdRepository(private val sharedPreferences: SharedPreferences)
