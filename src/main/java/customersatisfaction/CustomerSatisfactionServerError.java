/*
 * A CustomerSatisfactionResult variant that carries one integer code; equality, hashing and text
 * are all based on that code alone.
 */
package customersatisfaction;

import app.util.CompatHelpers;

public final class CustomerSatisfactionServerError extends CustomerSatisfactionResult {

    public final int code;

    public CustomerSatisfactionServerError(int code) {
        this.code = code;
    }

    /**
     * Two instances are equal exactly when their codes match; the instanceof test returns false
     * for null and for every other result type.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerSatisfactionServerError)) {
            return false;
        }
        CustomerSatisfactionServerError customerSatisfactionServerError = (CustomerSatisfactionServerError) other;
        return this.code == customerSatisfactionServerError.code;
    }

    /**
     * Integer.hashCode returns the int itself, so code 503 hashes to 503 and equal codes always
     * hash alike.
     */
    public final int hashCode() {
        int code2 = this.code;
        int result = Integer.hashCode(code2);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerError(code=");
        return CompatHelpers.buildStringWithInt(sb, this.code, ")");
    }
}
