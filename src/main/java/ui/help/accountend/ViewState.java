/*
 * Snapshot of the account-end actions screen that HelpAccountEndViewModel publishes once: the
 * opening body, the bank-details header and body, the bank-details state and the
 * cancel-regular-payments body. Equality, hashing and the text form cover all five fields, so two
 * snapshots built from the same account compare equal.
 */
package ui.help.accountend;

import app.text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final TextResource body1;
    public final TextResource cancelRegularPaymentsBody1;
    public final TextResource checkBankDetailsBody1;
    public final TextResource checkBankDetailsHeader;
    /**
     * Either BankDetailsAvailable or BankDetailsMissing, as helpAccountEndBankDetailsState
     * returns; it also decided which header text was chosen.
     */
    public final BankDetailsState bankDetailsState;

    public ViewState(TextResource body1, TextResource checkBankDetailsHeader, TextResource checkBankDetailsBody1, BankDetailsState bankDetailsState, TextResource cancelRegularPaymentsBody1) {
        this.body1 = body1;
        this.checkBankDetailsHeader = checkBankDetailsHeader;
        this.checkBankDetailsBody1 = checkBankDetailsBody1;
        this.bankDetailsState = bankDetailsState;
        this.cancelRegularPaymentsBody1 = cancelRegularPaymentsBody1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        TextResource otherBody1 = viewState.body1;
        // Compares the fields in constructor order and stops at the first mismatch.
        return Intrinsics.areEqual(this.body1, otherBody1) && Intrinsics.areEqual(this.checkBankDetailsHeader, viewState.checkBankDetailsHeader) && Intrinsics.areEqual(this.checkBankDetailsBody1, viewState.checkBankDetailsBody1) && Intrinsics.areEqual(this.bankDetailsState, viewState.bankDetailsState) && Intrinsics.areEqual(this.cancelRegularPaymentsBody1, viewState.cancelRegularPaymentsBody1);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order body1, checkBankDetailsHeader,
        // checkBankDetailsBody1, bankDetailsState, cancelRegularPaymentsBody1; every field is
        // dereferenced, so none may be null.
        return this.cancelRegularPaymentsBody1.hashCode() + ((this.bankDetailsState.hashCode() + ((this.checkBankDetailsBody1.hashCode() + ((this.checkBankDetailsHeader.hashCode() + (this.body1.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewState(body1=");
        builder.append(this.body1);
        builder.append(", checkBankDetailsHeader=");
        builder.append(this.checkBankDetailsHeader);
        builder.append(", checkBankDetailsBody1=");
        builder.append(this.checkBankDetailsBody1);
        builder.append(", bankDetailsState=");
        builder.append(this.bankDetailsState);
        builder.append(", cancelRegularPaymentsBody1=");
        builder.append(this.cancelRegularPaymentsBody1);
        builder.append(")");
        return builder.toString();
    }
}
