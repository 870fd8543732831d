package uk.gov.ralvavo.ptcalc.app.data.info.blocking

import android.content.SharedPreferences

/**
 * Takes the preferences store used for timestamps; it declares no members yet.
 */
open class TaldaVexMessageTimestampRepository(private val sharedPreferences: SharedPreferences) {
}
