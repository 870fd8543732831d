/*
 * Wraps a SharedPreferences instance; the class body declares no members.
 */
package uk.gov.ralvavo.ptcalc.app.data.paperless

import android.content.SharedPreferences

open class PaperlessTimestampRepository(private val sharedPreferences: SharedPreferences) {
    
}
