package uk.gov.ralvavo.ptcalc.app.data.info.blocking

import android.content.SharedPreferences

/**
 * Reads the time a blocking message button was last tapped, which the newer copy
 * (app.infomessage2.TaldaVexMessageTimestampRepository) keeps under "TaldaVexMessageTimestamp";
 * 0 when none was.
 */
open class TaldaVexMessageTimestampRepository(private val sharedPreferences: SharedPreferences) {
    fun getTimestamp(): Long = sharedPreferences.getLong("TaldaVexMessageTimestamp", 0L)
}
