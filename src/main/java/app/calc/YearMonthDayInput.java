/*
 * Immutable year, month and day triple with value equality over all three fields and no range
 * check on construction. julianDay passes the three fields to JulianCalendar.dateToMillis and
 * returns its result as a double.
 */
package app.calc;

import app.util4.JulianCalendar;

public final class YearMonthDayInput {
    public final int year;
    public final int month;
    public final int day;

    public YearMonthDayInput(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Recomputed on every call from the stored fields; nothing is cached.
     */
    public final double julianDay() {
        return JulianCalendar.dateToMillis(year, month, day);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YearMonthDayInput)) return false;
        YearMonthDayInput other = (YearMonthDayInput) o;
        if (this.year != other.year) return false;
        if (this.month != other.month) return false;
        return this.day == other.day;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(year);
        h = h * 31 + Integer.hashCode(month);
        h = h * 31 + Integer.hashCode(day);
        return h;
    }

    @Override
    public final String toString() {
        return "YearMonthDayInput(year=" + year + ", month=" + month + ", day=" + day + ")";
    }

}
