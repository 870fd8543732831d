/*
 * Month-of-year field arithmetic that gets every year, month, day and time value it uses from the
 * BasicChronology held in d. Adding months turns the month into a zero-based index, shifts it, and
 * splits it back into a year and a 1-based month, with floor-style handling of negative indices.
 * It then caps the day at the target month's maxDay and re-adds timeOfDay. A handles long amounts
 * and defers to a when they fit in an int, and C counts whole months between two instants.
 */
package org.joda.time.chrono;

import com.google.firebase.messaging.zzi;

import java.util.Locale;

import org.joda.time.DateTimeFieldType$StandardDateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.ImpreciseDateTimeField;

import app.util.text.format.HashCalculator;

public final class GJMonthOfYearDateTimeField extends ImpreciseDateTimeField {
    public final BasicChronology d;
    /**
     * Fixed at 2 and read only by r.
     */
    public final int f;
    /**
     * Months per year, fixed at 12: the modulus for splitting month indices and the maximum
     * reported by l().
     */
    public final int e;

    public GJMonthOfYearDateTimeField(BasicChronology basicChronology) {
        super(DateTimeFieldType$StandardDateTimeFieldType.o, 2629746000L);
        this.d = basicChronology;
        this.e = 12;
        this.f = 2;
    }

    @Override
    public long A(long instant, long months) {
        // When the int cast round-trips, a does the work. Only amounts beyond int range reach the
        // long arithmetic below, which follows a without its pre-shift step.
        int intMonths = (int) months;
        if (intMonths != months) {
            long timeOfDay = this.d.U(instant);
            int year = this.d.b0(instant);
            int month = this.d.V(instant, year);
            long monthIndex = (month - 1) + months;
            long newYear;
            long newMonth;
            if (monthIndex >= 0) {
                newYear = (monthIndex / this.e) + year;
                newMonth = (monthIndex % this.e) + 1;
            } else {
                newYear = ((monthIndex / this.e) + year) - 1;
                int remainder = (int) (Math.abs(monthIndex) % this.e);
                if (remainder == 0) {
                    remainder = this.e;
                }
                newMonth = (this.e - remainder) + 1;
                if (newMonth == 1) {
                    newYear = 1 + newYear;
                }
            }
            // Year range supported by the chronology
            if (newYear < -292275054 || newYear > 292278993) {
                throw new IllegalArgumentException(HashCalculator.concat("Magnitude of add amount is too large: ", months));
            }
            int yearValue = (int) newYear;
            int monthValue = (int) newMonth;
            // day is taken from the starting month and capped at maxDay, so day 31 moved into a
            // month whose maxDay is 30 becomes 30 instead of spilling into the next month.
            int day = this.d.Q(instant, year, month);
            int maxDay = this.d.S(yearValue, monthValue);
            if (day > maxDay) {
                day = maxDay;
            }
            return this.d.e0(yearValue, monthValue, day) + timeOfDay;
        }
        return a(instant, intMonths);
    }

    @Override
    public String c(int i, Locale locale) {
        return GJLocaleSymbols.b(locale).e[i];
    }

    @Override
    public String f(int i, Locale locale) {
        return GJLocaleSymbols.b(locale).d[i];
    }

    @Override
    public DurationField j() {
        return this.d.m;
    }

    @Override
    public int k(Locale locale) {
        return GJLocaleSymbols.b(locale).l;
    }

    @Override
    public int l() {
        return this.e;
    }

    @Override
    public int n() {
        return 1;
    }

    @Override
    public DurationField p() {
        return this.d.q;
    }

    /**
     * True only when h0 holds for the year and the month equals f.
     */
    @Override
    public boolean r(long instant) {
        int year = this.d.b0(instant);
        return this.d.h0(year) && this.d.V(instant, year) == this.f;
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public long u(long instant) {
        return instant - v(instant);
    }

    @Override
    public long v(long instant) {
        int year = this.d.b0(instant);
        return this.d.f0(year, this.d.V(instant, year));
    }

    /**
     * Replaces the month within the same year, capping the day as a does and re-adding the U value
     * that a keeps as timeOfDay.
     */
    @Override
    public long w(long instant, int month) {
        zzi.p1(this, month, 1, this.e);
        int year = this.d.b0(instant);
        int currentMonth = this.d.V(instant, year);
        int day = this.d.Q(instant, year, currentMonth);
        int maxDay = this.d.S(year, month);
        if (day > maxDay) {
            day = maxDay;
        }
        return this.d.e0(year, month, day) + this.d.U(instant);
    }

    @Override
    public int z(String str, Locale locale) {
        // Exact key lookup in the locale's map i; unmatched text throws
        // IllegalFieldValueException.
        Integer num = GJLocaleSymbols.b(locale).i.get(str);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalFieldValueException(DateTimeFieldType$StandardDateTimeFieldType.o, str);
    }

    @Override
    public int b(long instant) {
        BasicChronology basicChronology = this.d;
        return basicChronology.V(instant, basicChronology.b0(instant));
    }

    @Override
    public long a(long instant, int months) {
        // Zero months returns instant unchanged.
        if (months == 0) {
            return instant;
        }
        long timeOfDay = this.d.U(instant);
        int year = this.d.b0(instant);
        int month = this.d.V(instant, year);
        int monthIndex = month - 1;
        int newIndex = monthIndex + months;
        int yearToUse = year;
        // When the shift goes below index 0, 12 months move between adjustedMonths and yearToUse,
        // and either branch leaves the target month unchanged. Example: month 3 plus -5 gives
        // index -3. Because 12 + -5 is positive, yearToUse becomes Y+1 and newIndex becomes -15.
        if (month > 0 && newIndex < 0) {
            int adjustedMonths;
            if (Math.signum(this.e + months) == Math.signum(months)) {
                yearToUse = year - 1;
                adjustedMonths = months + this.e;
            } else {
                yearToUse = year + 1;
                adjustedMonths = months - this.e;
            }
            newIndex = adjustedMonths + monthIndex;
        }
        int newYear;
        int newMonth;
        if (newIndex >= 0) {
            newYear = (newIndex / this.e) + yearToUse;
            newMonth = (newIndex % this.e) + 1;
        } else {
            newYear = ((newIndex / this.e) + yearToUse) - 1;
            int remainder = Math.abs(newIndex) % this.e;
            if (remainder == 0) {
                remainder = this.e;
            }
            newMonth = (this.e - remainder) + 1;
            if (newMonth == 1) {
                newYear++;
            }
        }
        int day = this.d.Q(instant, year, month);
        int maxDay = this.d.S(newYear, newMonth);
        if (day > maxDay) {
            day = maxDay;
        }
        return this.d.e0(newYear, newMonth, day) + timeOfDay;
    }

    /**
     * An earlier instant yields the negated B of the swapped pair. Otherwise difference is the
     * calendar-month gap, reduced by one when instant's offset past f0 of its month is smaller
     * than the other's. For example, month 3 against month 1 of one year gives 2, or 1 if the
     * month-3 offset is the smaller.
     */
    @Override
    public long C(long instant, long otherInstant) {
        if (instant < otherInstant) {
            return -B(otherInstant, instant);
        }
        int year = this.d.b0(instant);
        int month = this.d.V(instant, year);
        int otherYear = this.d.b0(otherInstant);
        int otherMonth = this.d.V(otherInstant, otherYear);
        long difference = (long) (year - otherYear) * this.e + month - otherMonth;
        int day = this.d.Q(instant, year, month);
        // Clamp the other day-of-month when this instant is on the last day of its month
        long adjustedOther = day == this.d.S(year, month) && this.d.Q(otherInstant, otherYear, otherMonth) > day
                ? this.d.F.w(otherInstant, day) : otherInstant;
        return instant - this.d.f0(year, month) < adjustedOther - this.d.f0(otherYear, otherMonth)
                ? difference - 1L : difference;
    }
}
