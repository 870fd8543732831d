/*
 * Supplies the current date through one method, so callers can read the time from any
 * implementation of this interface.
 */
package app.clock;

import java.util.Date;

public interface Clock {
    Date currentDate();
}
