/*
 * Lock state backed by shared preferences, which the guard and its listener read and write
 * directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import android.content.SharedPreferences

open class PreferenceLoginGuardState(val preferences: SharedPreferences) : LoginGuardState
