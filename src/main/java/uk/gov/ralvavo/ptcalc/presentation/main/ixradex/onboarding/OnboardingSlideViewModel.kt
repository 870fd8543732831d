/*
 * Immutable data for one onboarding slide: analytics names, text, image and colour resources, and
 * an optional second button.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

/**
 * By default the text is empty and the action is NONE, meaning no secondary button.
 */
class OnboardingSlideViewModel(val screenName: String,
                               val auditValue: String,
                               @StringRes val titleRes: Int,
                               @StringRes val bodyRes: Int,
                               @DrawableRes val imageRes: Int,
                               @ColorRes val colorRes: Int,
                               val secondaryButtonText: String = "",
                               val secondaryButtonAction: OnboardingAction = OnboardingAction.NONE
) : BaseViewModel() {
    /**
     * Set once at construction, so later text changes cannot affect it.
     */
    val hasSecondaryButton: Boolean = secondaryButtonText.isNotEmpty()
}
