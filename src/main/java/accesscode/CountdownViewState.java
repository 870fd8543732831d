/*
 * Immutable pair of a countdown seconds value, which may be null, and its spoken timer
 * description, such as one built by timeRemainingDescription.
 */
package accesscode;

import app.text.TimerContentDescription;

public final class CountdownViewState {
    public final Integer seconds;
    public final TimerContentDescription contentDescription;

    public CountdownViewState(Integer num, TimerContentDescription timerContentDescription) {
        this.seconds = num;
        this.contentDescription = timerContentDescription;
    }
}
