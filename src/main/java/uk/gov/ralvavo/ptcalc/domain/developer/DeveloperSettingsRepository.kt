package uk.gov.ralvavo.ptcalc.domain.developer

import android.content.SharedPreferences

/**
 * Wraps the given SharedPreferences; exposes no members of its own.
 */
class DeveloperSettingsRepository(private val sharedPreferences: SharedPreferences)
