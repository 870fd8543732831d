/*
 * An AccountState variant that carries one flag, showDisableButton; it compares, hashes and prints
 * by that flag alone.
 */
package cyvavia;

public final class InactiveAccount extends AccountState {

    public final boolean showDisableButton;

    public InactiveAccount(boolean showDisableButton) {
        this.showDisableButton = showDisableButton;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InactiveAccount)) {
            return false;
        }
        InactiveAccount inactiveAccount = (InactiveAccount) other;
        return this.showDisableButton == inactiveAccount.showDisableButton;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the only two distinct values
        // hash differently.
        return Boolean.hashCode(this.showDisableButton);
    }

    public final String toString() {
        return "InactiveAccount(showDisableButton=" + this.showDisableButton + ")";
    }
}
