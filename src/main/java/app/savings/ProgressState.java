package app.savings;

import java.util.ArrayList;
import java.util.List;

import state.ViewState;

/**
 * Immutable view state holding a progress value and its milestones.
 */
public final class ProgressState implements ViewState {

    public final int progress;

    public final List milestones;

    /**
     * The list is stored as passed, not copied. Later changes by the caller show through.
     */
    public ProgressState(int progress, ArrayList milestones) {
        this.progress = progress;
        this.milestones = milestones;
    }
}
