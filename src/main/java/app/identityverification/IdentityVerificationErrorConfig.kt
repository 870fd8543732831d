package app.identityverification

import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel.ErrorType

/**
 * Describes an error screen by its type and the actions for its two buttons.
 * (Kotlin, so the coroutines' named arguments reach it; the Java callers use the two constructors.)
 */
class IdentityVerificationErrorConfig
/**
 * The secondary button defaults to NONE, so callers with only one action still get a non-null
 * secondary one.
 */
@JvmOverloads constructor(
    @JvmField val errorType: ErrorType,
    @JvmField val primaryButtonAction: ButtonAction,
    @JvmField val secondaryButtonAction: ButtonAction = ButtonAction.NONE,
)
