/*
 * Wraps the one TextResource that DeadlineViewModel builds for the deadline screen.
 */
package selfassessment;

import app.text.TextResource;

public final class DeadlineUiState {
    public final TextResource state;

    public DeadlineUiState(TextResource textResource) {
        this.state = textResource;
    }
}
