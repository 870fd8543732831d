package app.brinetra;

import menu.MenuPanelContent;
import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAssessmentMenuItemViewState {

    public final MenuPanelContent state;

    public final SectionBase status;

    /**
     * The status must be non-null, but the state may be null.
     */
    public SelfAssessmentMenuItemViewState(MenuPanelContent state, SectionBase status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.state = state;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelfAssessmentMenuItemViewState)) {
            return false;
        }
        SelfAssessmentMenuItemViewState that = (SelfAssessmentMenuItemViewState) o;
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (Intrinsics.areEqual(this.status, that.status)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws a NullPointerException when state is null, even though the constructor and equals
        // both allow it.
        return this.status.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelfAssessmentMenuItemViewState(state=" + this.state + ", status=" + this.status + ")";
    }
}
