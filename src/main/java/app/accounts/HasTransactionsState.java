/*
 * AccountsState variant for an account with transactions: the current balance, the list of row
 * states, and optional closed-account header and footer texts. Equality and hashing cover all four
 * fields.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.CompatHelpers;

import app.text.TextResource;

public final class HasTransactionsState extends AccountsState {
    /**
     * This field is not null-checked, yet hashCode calls its hashCode, so it must be non-null.
     * BigDecimal equality counts scale, so balances of 1.0 and 1.00 make two states unequal.
     */
    public final BigDecimal currentBalance;
    public final TextResource closedAccountHeaderText;
    public final TextResource footerText;
    public final List<AmountViewState> transactions;

    /**
     * The list is stored as the given reference, so later changes to it show through this state.
     */
    public HasTransactionsState(BigDecimal bigDecimal, ArrayList<AmountViewState> arrayList, TextResource textResource, TextResource textResource2) {
        this.currentBalance = bigDecimal;
        this.transactions = arrayList;
        this.closedAccountHeaderText = textResource;
        this.footerText = textResource2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasTransactionsState)) {
            return false;
        }
        HasTransactionsState hasTransactionsState = (HasTransactionsState) obj;
        return Intrinsics.areEqual(this.currentBalance, hasTransactionsState.currentBalance) && Intrinsics.areEqual(this.transactions, hasTransactionsState.transactions) && Intrinsics.areEqual(this.closedAccountHeaderText, hasTransactionsState.closedAccountHeaderText) && Intrinsics.areEqual(this.footerText, hasTransactionsState.footerText);
    }

    public final int hashCode() {
        // Starts from currentBalance's hash times 31 and folds the transaction list in through
        // CompatHelpers.combineHash with multiplier 31.
        int combineHash = CompatHelpers.combineHash(this.transactions, this.currentBalance.hashCode() * 31, 31);
        TextResource textResource = this.closedAccountHeaderText;
        // Header and footer may be null and then count as 0; each step multiplies by 31 before the
        // next field is added.
        int hashCode = (combineHash + (textResource == null ? 0 : textResource.hashCode())) * 31;
        TextResource textResource2 = this.footerText;
        return hashCode + (textResource2 != null ? textResource2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HasTransactions(currentBalance=");
        sb.append(this.currentBalance);
        sb.append(", transactions=");
        sb.append(this.transactions);
        sb.append(", closedAccountHeaderText=");
        sb.append(this.closedAccountHeaderText);
        sb.append(", footerText=");
        sb.append(this.footerText);
        sb.append(")");
        return sb.toString();
    }
}
