/*
 * Open class that only exposes the SharedPreferences it is given.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import android.content.SharedPreferences

open class OnboardingRepository(val prefs: SharedPreferences)
