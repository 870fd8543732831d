/*
 * Value object around one hasPostgraduateLoan flag, equal and hashed by that flag alone.
 */
package app.taxcalc.input;

public final class PostgraduateLoan {
    public final boolean hasPostgraduateLoan;

    public PostgraduateLoan(boolean hasPostgraduateLoan) {
        this.hasPostgraduateLoan = hasPostgraduateLoan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostgraduateLoan)) {
            return false;
        }
        return this.hasPostgraduateLoan == ((PostgraduateLoan) obj).hasPostgraduateLoan;
    }

    /**
     * StudentLoanPlans hashes this object with the same Boolean.hashCode of the flag, so the two
     * must stay in step if this changes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.hasPostgraduateLoan);
    }

    public final String toString() {
        return "PostgraduateLoan(hasPostgraduateLoan=" + this.hasPostgraduateLoan + ")";
    }
}
