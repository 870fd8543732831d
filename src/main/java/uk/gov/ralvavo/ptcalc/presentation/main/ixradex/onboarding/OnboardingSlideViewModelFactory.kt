/*
 * Groups a Context with the user and reminder preference repositories for building slides.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import android.content.Context

import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class OnboardingSlideViewModelFactory(
        val context: Context,
        val userRepository: UserRepository,
        val reminderPreferenceRepository: ReminderPreferenceRepository
)
