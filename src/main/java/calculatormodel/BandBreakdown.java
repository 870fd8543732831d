/*
 * Immutable pair of a percentage and an amount that is compared, hashed and printed by both
 * values.
 */
package calculatormodel;

public final class BandBreakdown {
    public final double amount;
    public final double percentage;

    public BandBreakdown(double percentage, double amount) {
        this.percentage = percentage;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BandBreakdown)) {
            return false;
        }
        BandBreakdown bandBreakdown = (BandBreakdown) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This keeps
        // equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.percentage, bandBreakdown.percentage) == 0 && Double.compare(this.amount, bandBreakdown.amount) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Double.hashCode(this.amount) + (Double.hashCode(this.percentage) * 31);
    }

    public String toString() {
        return "BandBreakdown(percentage=" + this.percentage + ", amount=" + this.amount + ")";
    }
}
