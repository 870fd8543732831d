package timesync;

import app.clock.Clock;

import dates.SystemClock;

import java.util.Date;

/**
 * Clock that gives the date/time that the device has set.
 */
public final class SystemTimeSource implements Clock {
    /**
     * Reads the device clock directly, so the result moves whenever the user changes the device
     * time.
     */
    @Override
    public final Date currentDate() {
        return SystemClock.now();
    }
}
