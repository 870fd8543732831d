package uk.gov.ralvavo.ptcalc.domain.developer

import android.content.SharedPreferences

/**
 * The developer settings (sandbox switches, `devSettings_*` keys) in the given SharedPreferences.
 */
class DeveloperSettingsRepository(val sharedPreferences: SharedPreferences)
