/*
 * Another kind-switched strategy class, paired with static date arithmetic on millisecond values.
 * The date helpers check a year, month and day, turn them into a day count using Year.a and the
 * Month.C or Month.D table, and scale it by 8.64E07 ms per day. getDatePart works the other way,
 * splitting a millisecond value into year, day of year, month or day. Index-check helpers throw
 * the usual list-index exceptions. The instance methods build maps, a timer executor, buffer
 * reads, a no-op action and a constant predicate, chosen by kind.
 */
package app.util4;

import com.google.gson.internal.LinkedTreeMap;
import com.soywiz.klock.DateException;
import com.soywiz.klock.DateTime;
import com.soywiz.klock.DateTime$Companion$DatePart;
import com.soywiz.klock.DateTimeTz;
import com.soywiz.klock.Month;
import com.soywiz.klock.Year;

import java.nio.ByteBuffer;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.CompatHelpers;

import functional.Action;
import functional.ValuePredicate;

import rpc.BackoffPolicy;
import rpc.BufferReadOperation;
import rpc.ReadableBuffer;
import rpc.ResourceFactory;
import rpc.RpcUtil;

import state.StateHolder;
import state.StateReader;

public final class JulianCalendar implements ObjectConstructor, StateReader, ResourceFactory, BufferReadOperation, Action, ValuePredicate {
    public int kind;

    public JulianCalendar(int i) {
        this.kind = i;
    }

    public JulianCalendar() {
        this(11);
    }

    public JulianCalendar(Object obj) {
        this();
    }

    public JulianCalendar(int i, int i2) {
        // Keeps i only in 5..10 or 23..29 and otherwise uses kind 4; the second argument is
        // ignored, so (7, 0) gives kind 7 and (2, 0) gives kind 4.
        this((i < 5 || i > 10) ? (i < 23 || i > 29) ? 4 : i : i);
    }

    public static void checkElementIndex(int i, int i2) {
        // Valid element indexes are 0..size-1, so an index equal to size fails here but passes
        // checkPositionIndex.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(CompatHelpers.concatWithTwoInts("index: ", i, ", size: ", i2));
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        // Allows index == size, the position just past the last element.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(CompatHelpers.concatWithTwoInts("index: ", i, ", size: ", i2));
        }
    }

    public static void checkRangeIndexes(int i, int i2, int i3) {
        // Bounds are checked before order. (2, 5, 4) throws IndexOutOfBoundsException with
        // "fromIndex: 2, toIndex: 5, size: 4". (3, 2, 4) passes the bounds and throws
        // IllegalArgumentException. from == to is an empty range and passes.
        if (i < 0 || i2 > i3) {
            StringBuilder builderWithTwo = BundleUtils.newBuilderWithTwo("fromIndex: ", i, ", toIndex: ", i2, ", size: ");
            builderWithTwo.append(i3);
            throw new IndexOutOfBoundsException(builderWithTwo.toString());
        } else if (i > i2) {
            throw new IllegalArgumentException(CompatHelpers.concatWithTwoInts("fromIndex: ", i, " > toIndex: ", i2));
        }
    }

    public static double dateToMillis(int i, int i2, int i3) {
        Month[] monthArr = Month.B;
        // The month must be 1..12 before it is used as a table index.
        if (1 > i2 || i2 >= 13) {
            throw new DateException(CompatHelpers.concatWithInt("Month ", i2, " not in 1..12"));
        }
        Month month = Month.B[i2 - 1];
        // The day must be at least 1 and no more than the month length. That length comes from
        // field A when Year.b(year) is true and from field z otherwise; only then does the
        // unchecked conversion run.
        if (1 <= i3) {
            Month _monthOf = ExecutorFactory.monthOf(i2);
            if (i3 <= (Year.b(i) ? _monthOf.A : _monthOf.z)) {
                return dateToMillisUnchecked(i, i2, i3);
            }
        }
        throw new DateException(BundleUtils.newBuilderWithTwo("Day ", i3, " not valid for year=", i, " and month=").append(i2).toString());
    }

    public static double dateToMillisUnchecked(int i, int i2, int i3) {
        int days = Year.a(i);
        Month[] monthArr = Month.B;
        Month month = ExecutorFactory.monthOf(i2);
        // Adds the table entry for the earlier months, the day count from Year.a and the
        // zero-based day, scales by 8.64E07 ms per day and subtracts the fixed offset. No range
        // checks run here, so callers must check the inputs first.
        return ((Year.b(i) ? Month.C : Month.D)[month.y - 1] + days + i3 - 1) * 8.64E07 - 6.21355968E13;
    }

    public static BackoffPolicy newBackoffPolicy() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        // Backoff starts at one second and is capped at two minutes; each call gets its own
        // Random.
        long toNanos = TimeUnit.SECONDS.toNanos(1L);
        policy.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2L);
        policy.multiplier = 1.6;
        policy.jitter = 0.2;
        policy.backoffNanos = toNanos;
        return policy;
    }

    public static double dateToMillisUtc(int i, int i2, int i3) {
        JulianCalendar companion = DateTime.y;
        double dateMillis = dateToMillis(i, i2, i3);
        // Midnight adds zero, so the result equals dateToMillis for the same date.
        return timeToMillis(0, 0, 0) + dateMillis + 0;
    }

    public static int getDatePart(double d, DateTime$Companion$DatePart part) {
        double days = d / 86400000;
        // Floor is used for negative values so that, for example, -0.5 days lands on day -1 rather
        // than 0; a plain cast already floors non-negative values.
        int day = (int) (days < 0.0 ? Math.floor(days) : days);
        // 146,097 days make one 400-year cycle, 36,524 one century and 1,461 a four-year block;
        // the counts below remove these in turn.
        int cycles400 = day / 146097;
        int rest400 = day - 146097 * cycles400;
        // The cap of 3 handles the last day of a 400-year cycle: rest400 = 146,096 gives 146,096 /
        // 36,524 = 4 centuries, which would overshoot, so it is held at 3. The 365-day count in
        // the year sum is capped the same way, since 1,460 / 365 = 4.
        int cycles100 = Math.min(rest400 / 36524, 3);
        int rest100 = rest400 - 36524 * cycles100;
        int cycles4 = rest100 / 1461;
        int daysInYear = 365;
        // Years count from 1 for non-negative day numbers, hence the added 1 when day is at least
        // 0.
        int year = cycles400 * 400 + (cycles100 * 100 + (cycles4 * 4 + ((day < 0 ? 0 : 1) + Math.min((rest100 - cycles4 * 1461) / 365, 3))));
        if (part == DateTime$Companion$DatePart.Year) {
            return year;
        }
        boolean isLeap = Year.b(year);
        int dayInYear = day - Year.a(year);
        if (Year.b(year)) {
            daysInYear = 366;
        }
        // % keeps the sign of a negative dayInYear, so the remainder is shifted into
        // 0..daysInYear-1.
        int dayOfYearIndex = dayInYear % daysInYear;
        if (dayOfYearIndex < 0) {
            dayOfYearIndex += daysInYear;
        }
        int dayOfYear = dayOfYearIndex + 1;
        if (part == DateTime$Companion$DatePart.DayOfYear) {
            return dayOfYear;
        }
        Month[] monthArr = Month.B;
        int[] cumulative;
        if (isLeap) {
            cumulative = Month.C;
        } else {
            cumulative = Month.D;
        }
        // every month has at most 31 days, so the month is the guess or the one after it
        int guess = dayOfYearIndex / 32;
        Month month;
        found: {
            // First tests whether the day falls in the guessed month's range [cumulative[guess],
            // cumulative[guess+1]); if not, the next month's range is tried. monthOf turns the
            // one-based month number into a Month.
            if (guess >= 0 && guess < 12) {
                int start = cumulative[guess];
                int next = guess + 1;
                if (dayOfYearIndex < cumulative[next] && start <= dayOfYearIndex) {
                    month = ExecutorFactory.monthOf(next);
                    break found;
                }
            }
            if (guess >= 0 && guess < 11) {
                int start = cumulative[guess + 1];
                guess += 2;
                if (dayOfYearIndex < cumulative[guess] && start <= dayOfYearIndex) {
                    month = ExecutorFactory.monthOf(guess);
                } else {
                    month = null;
                }
            } else {
                month = null;
            }
        }
        // A day index that fits neither range is reported together with the day and the isLeap
        // flag.
        if (month == null) {
            throw new IllegalStateException(("Invalid dayOfYear=" + dayOfYear + ", isLeap=" + isLeap).toString());
        }
        DateTime$Companion$DatePart monthPart = DateTime$Companion$DatePart.Month;
        int monthIndex = month.y;
        if (part == monthPart) {
            return monthIndex;
        }
        // Subtracting the table entry for the earlier months leaves the one-based day of the
        // month; any part other than the four handled here throws.
        int dayOfMonth = dayOfYear - (isLeap ? Month.C : Month.D)[monthIndex - 1];
        if (part != DateTime$Companion$DatePart.Day) {
            throw new IllegalStateException("Invalid DATE_PART".toString());
        }
        return dayOfMonth;
    }

    public static double timeToMillis(int i, int i2, int i3) {
        if (i < 0 || i >= 24) {
            throw new DateException(CompatHelpers.concatWithInt("Hour ", i, " not in 0..23"));
        }
        if (i2 < 0 || i2 >= 60) {
            throw new DateException(CompatHelpers.concatWithInt("Minute ", i2, " not in 0..59"));
        }
        if (i3 < 0 || i3 >= 60) {
            throw new DateException(CompatHelpers.concatWithInt("Second ", i3, " not in 0..59"));
        }
        // For 1:30:15 this gives 1,800,000 + 3,600,000 + 15,000 = 5,415,000 ms.
        return (i2 * 60000.0d) + (i * 3600000.0d) + (i3 * 1000.0d);
    }

    public final DateTimeTz now() {
        switch (this.kind) {
            case 6:
                return DateTimeTz.A.o();
            default: {
                JulianCalendar companion = DateTime.y;
                // Every kind other than 6 builds the time from the system clock's milliseconds.
                return DateTime.b(System.currentTimeMillis());
            }
        }
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                // Kind 0 gives a sorted concurrent map, kind 1 a TreeMap, and any other kind
                // Gson's LinkedTreeMap.
                return new ConcurrentSkipListMap();
            case 1:
                return new TreeMap();
            default:
                return new LinkedTreeMap();
        }
    }

    @Override
    public final int getCount(Object obj) {
        // Works the same for every kind; the argument must be a StateHolder.
        return ((StateHolder) obj).getCount();
    }

    @Override
    public final boolean isReady(Object obj) {
        return ((StateHolder) obj).isReady();
    }

    @Override
    public final Object create() {
        // A single thread serves as the timer. The reflective call turns on removal of cancelled
        // tasks where the executor has that method, and a missing method is ignored rather than
        // treated as a failure.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, RpcUtil.threadFactory("grpc-timer-%d"));
        try {
            scheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(scheduledExecutorService, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            // Runtime failures from the reflective call pass through unchanged, while checked
            // ones, such as access or invocation errors, are wrapped in RuntimeException.
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // The unconfigurable wrapper stops callers from casting back to change the pool's
        // settings.
        return Executors.unconfigurableScheduledExecutorService(scheduledExecutorService);
    }

    /**
     * Shutdown stops the pool accepting new tasks; the argument must be a
     * ScheduledExecutorService.
     */
    @Override
    public final void close(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public final int read(ReadableBuffer buffer, int i, Object obj, int i2) {
        switch (this.kind) {
            case 15:
                // Kind 15 discards i bytes and reports 0.
                buffer.skipBytes(i);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                // Narrowing the limit caps the transfer at i bytes. With position 10, limit 100
                // and i = 4, the limit becomes 14, and restoring it afterwards gives the caller
                // back its limit of 100.
                byteBuffer.limit(byteBuffer.position() + i);
                buffer.readToBuffer(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 21 rejects every value; all other kinds accept every value.
        switch (this.kind) {
            case 21:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        // Only kind 20 has a custom label.
        switch (this.kind) {
            case 20:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
