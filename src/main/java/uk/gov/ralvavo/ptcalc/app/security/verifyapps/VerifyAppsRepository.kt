/*
 * Holds an injected SharedPreferences instance and declares no members of its own.
 */
package uk.gov.ralvavo.ptcalc.app.security.verifyapps

import android.content.SharedPreferences

import javax.inject.Inject

class VerifyAppsRepository @Inject constructor(private val sharedPreferences: SharedPreferences) {

}
