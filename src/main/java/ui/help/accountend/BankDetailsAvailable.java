/*
 * Carries the nominated bank details for the account-end help screen when every required part is
 * present: the stored sort code, its dashed form, the payee name, the account number and an
 * optional roll number. HelpAccountEndViewModel.helpAccountEndBankDetailsState builds it only
 * after finding payee, account number and sort code non-blank, and ViewState carries it to the
 * screen. Equality, hashing and the text form cover all five fields.
 */
package ui.help.accountend;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsAvailable extends BankDetailsState {
    public final String accountName;
    public final String accountNumber;
    /**
     * Optional: equals compares it null-aware, and hashCode counts null as 0.
     */
    public final String rollNumber;
    public final String sortCode;
    public final String sortCodeFormatted;

    public BankDetailsAvailable(String sortCode, String sortCodeFormatted, String accountName, String accountNumber, String rollNumber) {
        super();
        Intrinsics.checkNotNullParameter(sortCodeFormatted, "sortCodeFormatted");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.sortCode = sortCode;
        this.sortCodeFormatted = sortCodeFormatted;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.rollNumber = rollNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankDetailsAvailable)) {
            return false;
        }
        BankDetailsAvailable bankDetailsAvailable = (BankDetailsAvailable) obj;
        String otherSortCode = bankDetailsAvailable.sortCode;
        return Intrinsics.areEqual(this.sortCode, otherSortCode) && Intrinsics.areEqual(this.sortCodeFormatted, bankDetailsAvailable.sortCodeFormatted) && Intrinsics.areEqual(this.accountName, bankDetailsAvailable.accountName) && Intrinsics.areEqual(this.accountNumber, bankDetailsAvailable.accountNumber) && Intrinsics.areEqual(this.rollNumber, bankDetailsAvailable.rollNumber);
    }

    @Override
    public final int hashCode() {
        // Chains combineStringHash over sortCode, sortCodeFormatted, accountName and
        // accountNumber, passing 31 each time, then adds rollNumber's hash, or 0 when it is null;
        // sortCode is dereferenced, so it must be non-null.
        return CompatHelpers.combineStringHash(this.accountNumber, CompatHelpers.combineStringHash(this.accountName, CompatHelpers.combineStringHash(this.sortCodeFormatted, this.sortCode.hashCode() * 31, 31), 31), 31) + (this.rollNumber == null ? 0 : this.rollNumber.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Available(sortCode=");
        builder.append(this.sortCode);
        builder.append(", sortCodeFormatted=");
        builder.append(this.sortCodeFormatted);
        builder.append(", accountName=");
        builder.append(this.accountName);
        builder.append(", accountNumber=");
        builder.append(this.accountNumber);
        builder.append(", rollNumber=");
        // The roll number and the closing ")" are handed to appendValue, which finishes the text.
        return BundleUtils.appendValue(builder, this.rollNumber, ")");
    }
}
