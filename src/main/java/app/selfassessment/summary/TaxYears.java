/*
 * Value holder for a tax year as two calendar years, equal and hashing alike whenever both years
 * match.
 */
package app.selfassessment.summary;

/**
 * The tax year a liability belongs to, as its first and last calendar years (2023 and 2024 for
 * 2023 to 2024).
 */
public final class TaxYears {
    public final int currentYear;
    public final int finishYear;

    public TaxYears(int currentYear, int finishYear) {
        this.currentYear = currentYear;
        this.finishYear = finishYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals returns false rather than throwing.
        if (!(obj instanceof TaxYears)) {
            return false;
        }
        TaxYears other = (TaxYears) obj;
        return this.currentYear == other.currentYear && this.finishYear == other.finishYear;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the first year to the second; 2023 to 2024 gives 2023 * 31 + 2024 = 64737.
        return Integer.hashCode(this.currentYear) * 31 + Integer.hashCode(this.finishYear);
    }

    @Override
    public final String toString() {
        return "TaxYears(currentYear=" + this.currentYear + ", finishYear=" + this.finishYear + ")";
    }
}
