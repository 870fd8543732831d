package app.identityverification;

import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel$ErrorType;

import checks.NullChecks;

/**
 * Describes an error screen by its type and the actions for its two buttons.
 */
public final class IdentityVerificationErrorConfig {

    public final IdentityVerificationViewModel$ErrorType errorType;

    public final ButtonAction primaryButtonAction;

    public final ButtonAction secondaryButtonAction;

    /**
     * The secondary button defaults to NONE, so callers with only one action still get a non-null
     * secondary one.
     */
    public IdentityVerificationErrorConfig(IdentityVerificationViewModel$ErrorType errorType, ButtonAction primaryButtonAction) {
        this(errorType, primaryButtonAction, ButtonAction.NONE);
    }

    /**
     * The error type may be null; both button actions must be non-null.
     */
    public IdentityVerificationErrorConfig(IdentityVerificationViewModel$ErrorType errorType, ButtonAction primaryButtonAction, ButtonAction secondaryButtonAction) {
        NullChecks.checkParameterNotNull(primaryButtonAction, "primaryButtonAction");
        NullChecks.checkParameterNotNull(secondaryButtonAction, "secondaryButtonAction");
        this.errorType = errorType;
        this.primaryButtonAction = primaryButtonAction;
        this.secondaryButtonAction = secondaryButtonAction;
    }
}
