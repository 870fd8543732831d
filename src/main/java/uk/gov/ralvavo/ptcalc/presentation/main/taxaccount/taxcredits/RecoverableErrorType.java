/*
 * Error type carrying an error item and a user panel flag; ErrorState is constructed from it, so
 * it decides what that state equals and hashes to.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class RecoverableErrorType extends TaxCreditsViewModel$ErrorType {

    public final TaxCreditsViewModel$ErrorType$ErrorItem errorItem;
    public final boolean showUserPanel;

    public RecoverableErrorType(TaxCreditsViewModel$ErrorType$ErrorItem errorItem, boolean showUserPanel) {
        this.errorItem = errorItem;
        this.showUserPanel = showUserPanel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverableErrorType)) {
            return false;
        }
        RecoverableErrorType recoverableErrorType = (RecoverableErrorType) obj;
        // Error items compare by reference, and the flag must match too.
        return this.errorItem == recoverableErrorType.errorItem && this.showUserPanel == recoverableErrorType.showUserPanel;
    }

    public final int hashCode() {
        // errorItem must be non-null here since its hashCode is called; the flag adds 1231 for
        // true or 1237 for false, e.g. an item hashing to 2 with true gives 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.showUserPanel) + (this.errorItem.hashCode() * 31);
    }

    public final String toString() {
        return "Recoverable(errorItem=" + this.errorItem + ", showUserPanel=" + this.showUserPanel + ")";
    }
}
