package timesync;

import app.clock.Clock;

/**
 * Source of Date values, that should be in sync with current NTP time.
 */
public interface TimeSource extends Clock {
}
