/*
 * Immutable value holding one month's figures: a month number, a running savings total and two
 * bonus amounts. Equality and hashing cover all four fields, so two breakdowns match only when
 * every figure matches.
 */
package app.calc;

public final class MonthlyBreakdown {
    public final int monthNumber;
    public final double savingsToDate;
    public final double period1Bonus;
    public final double period2Bonus;

    public MonthlyBreakdown(int monthNumber, double savingsToDate, double period1Bonus, double period2Bonus) {
        this.monthNumber = monthNumber;
        this.savingsToDate = savingsToDate;
        this.period1Bonus = period1Bonus;
        this.period2Bonus = period2Bonus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonthlyBreakdown)) return false;
        MonthlyBreakdown other = (MonthlyBreakdown) o;
        if (this.monthNumber != other.monthNumber) return false;
        // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different, which keeps equals consistent with Double.hashCode below.
        if (Double.compare(savingsToDate, other.savingsToDate) != 0) return false;
        if (Double.compare(period1Bonus, other.period1Bonus) != 0) return false;
        return Double.compare(period2Bonus, other.period2Bonus) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields that
        // equals checks.
        int h = Integer.hashCode(monthNumber);
        h = h * 31 + Double.hashCode(savingsToDate);
        h = h * 31 + Double.hashCode(period1Bonus);
        h = h * 31 + Double.hashCode(period2Bonus);
        return h;
    }

    @Override
    public final String toString() {
        return "MonthlyBreakdown(monthNumber=" + monthNumber + ", savingsToDate=" + savingsToDate
                + ", period1Bonus=" + period1Bonus + ", period2Bonus=" + period2Bonus + ")";
    }

}
