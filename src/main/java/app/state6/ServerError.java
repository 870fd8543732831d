/*
 * State carrying a numeric server error code. Two instances are equal exactly when their codes
 * match, and toString prints ServerError(code=N).
 */
package app.state6;

import app.util.CompatHelpers;

public final class ServerError extends MoneyNavigationMenuViewModel {
    public final int code;

    /**
     * Any int is accepted, with no range check on the code.
     */
    public ServerError(int i) {
        this.code = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ServerError) && this.code == ((ServerError) obj).code;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override // java.lang.Object
    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
