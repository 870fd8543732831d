/*
 * Immutable pair of menu panel content and a section status, compared by value. The constructor
 * requires status but allows state to be null. equals, hashCode and toString all handle that null
 * state without failing.
 */
package app.brinetra;

import menu.MenuPanelContent;
import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAssessmentMenuItemViewState {

    public final MenuPanelContent state;

    public final SectionBase status;

    public SelfAssessmentMenuItemViewState(MenuPanelContent state, SectionBase status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.state = state;
        this.status = status;
    }

    /**
     * Compares state first and then status, both with Intrinsics.areEqual, which treats two nulls
     * as equal. A subclass-free final type makes instanceof here behave like an exact class check.
     */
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

    /**
     * Example: a state hash of 2 and a status hash of 5 give 5 + 2 * 31 = 67. Swapping the two
     * hashes gives 2 + 5 * 31 = 157, so the two fields are not interchangeable.
     */
    @Override
    public final int hashCode() {
        // A null state contributes zero, since the constructor and equals
        // both allow it.
        return this.status.hashCode() + ((this.state == null ? 0 : this.state.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SelfAssessmentMenuItemViewState(state=" + this.state + ", status=" + this.status + ")";
    }
}
