/*
 * Implements the clock with the system time, returning a new Date for each call.
 */
package app.clock;

import java.util.Date;

public final class SystemClock2 implements Clock {
    @Override
    public final Date currentDate() {
        return new Date();
    }
}
