/*
 * Keeps the SharedPreferences it is given as a public property.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts

import android.content.SharedPreferences

class IxraDexBadgeRepository(val sharedPreferences: SharedPreferences)
