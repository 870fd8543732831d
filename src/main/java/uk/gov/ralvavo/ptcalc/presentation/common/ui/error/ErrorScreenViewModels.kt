package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

/**
 * An error screen's model as the identity verification screen names its parts: the description under the title, an
 * optional second description, the buttons' texts and the name the screen is reported under. No toolbar, no close.
 */
fun ErrorScreenViewModel(
    iconRes: Int,
    title: String,
    description: String,
    secondaryDescription: String? = null,
    primaryButtonText: String?,
    secondaryButtonText: String? = null,
    analyticsScreenName: String?,
    backButtonBehavior: BackButtonBehavior,
): ErrorScreenViewModel = ErrorScreenViewModel(
    iconRes, title, description, secondaryDescription, null, null, primaryButtonText, secondaryButtonText, null, false,
    null, analyticsScreenName, null, description, backButtonBehavior, false, null, false
)
