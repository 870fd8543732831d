package timesync;

import app.clock.Clock;

import com.instacart.library.truetime.TrueTime;

import java.util.Date;

/**
 * Clock that gives the date/time of the time server NtpTimeSource synchronised with (it becomes NtpTimeSource's source
 * once a fetch succeeds).
 */
public final class TrueTimeClock implements Clock {
    /**
     * The server's time: the device clock plus the offset measured at the fetch, so it does not move when the user
     * changes the device time.
     */
    @Override
    public final Date currentDate() {
        return TrueTime.now();
    }
}
