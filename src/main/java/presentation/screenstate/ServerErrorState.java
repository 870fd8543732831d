/*
 * Screen state for a server error that carries the numeric code and compares and hashes by that
 * code alone.
 */
package presentation.screenstate;

import app.util.CompatHelpers;

public final class ServerErrorState extends ScreenState {

    public final int code;

    public ServerErrorState(int code) {
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ServerErrorState) && this.code == ((ServerErrorState) obj).code;
    }

    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    public String toString() {
        // Prints as ServerError(code=...) rather than with the class name.
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
