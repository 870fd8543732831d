/*
 * Success case of TalviTecUiState: eight flags, one per button the screen may show, held as an
 * immutable value whose equality, hash and text cover all eight in one fixed order.
 */
package app.talvitec;

import app.util4.BundleUtils;

public final class SuccessState extends TalviTecUiState {
    public final boolean showPaymentHistoryButton;
    public final boolean showViewProofButton;
    public final boolean showChangeBankAccountButton;
    public final boolean showFullTimeEducationButton;
    public final boolean showTaxChargeButton;
    public final boolean showWhatChangesIconButton;
    public final boolean showCheckIfYouCanClaimButton;
    public final boolean showMakeAClaimButton;

    /**
     * Parameters are positional and all boolean, in the same order as the fields, so swapping two
     * arguments still compiles and sets the wrong button's flag.
     */
    public SuccessState(boolean showPaymentHistoryButton, boolean showViewProofButton, boolean showChangeBankAccountButton, boolean showFullTimeEducationButton, boolean showTaxChargeButton, boolean showWhatChangesIconButton, boolean showCheckIfYouCanClaimButton, boolean showMakeAClaimButton) {
        this.showPaymentHistoryButton = showPaymentHistoryButton;
        this.showViewProofButton = showViewProofButton;
        this.showChangeBankAccountButton = showChangeBankAccountButton;
        this.showFullTimeEducationButton = showFullTimeEducationButton;
        this.showTaxChargeButton = showTaxChargeButton;
        this.showWhatChangesIconButton = showWhatChangesIconButton;
        this.showCheckIfYouCanClaimButton = showCheckIfYouCanClaimButton;
        this.showMakeAClaimButton = showMakeAClaimButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        // Equal only when every one of the eight flags matches; the checks stop at the first
        // difference.
        if (this.showPaymentHistoryButton != successState.showPaymentHistoryButton || this.showViewProofButton != successState.showViewProofButton || this.showChangeBankAccountButton != successState.showChangeBankAccountButton || this.showFullTimeEducationButton != successState.showFullTimeEducationButton || this.showTaxChargeButton != successState.showTaxChargeButton || this.showWhatChangesIconButton != successState.showWhatChangesIconButton || this.showCheckIfYouCanClaimButton != successState.showCheckIfYouCanClaimButton || this.showMakeAClaimButton != successState.showMakeAClaimButton) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags from the innermost call outward, starting with payment history times 31
        // and adding the make-a-claim hash last. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a true payment-history flag seeds the chain with 38161. A new field must be
        // added both here and in equals so that equal states keep equal hashes.
        return Boolean.hashCode(this.showMakeAClaimButton) + BundleUtils.hashBoolean(this.showCheckIfYouCanClaimButton, BundleUtils.hashBoolean(this.showWhatChangesIconButton, BundleUtils.hashBoolean(this.showTaxChargeButton, BundleUtils.hashBoolean(this.showFullTimeEducationButton, BundleUtils.hashBoolean(this.showChangeBankAccountButton, BundleUtils.hashBoolean(this.showViewProofButton, Boolean.hashCode(this.showPaymentHistoryButton) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Names every flag in field order, the same order that equals and hashCode use.
        return "SuccessState(showPaymentHistoryButton=" + this.showPaymentHistoryButton + ", showViewProofButton=" + this.showViewProofButton + ", showChangeBankAccountButton=" + this.showChangeBankAccountButton + ", showFullTimeEducationButton=" + this.showFullTimeEducationButton + ", showTaxChargeButton=" + this.showTaxChargeButton + ", showWhatChangesIconButton=" + this.showWhatChangesIconButton + ", showCheckIfYouCanClaimButton=" + this.showCheckIfYouCanClaimButton + ", showMakeAClaimButton=" + this.showMakeAClaimButton + ")";
    }
}
