/*
 * Loaded state wrapping a SelectRowViewState, with equality and hashing defined by that wrapped
 * value.
 */
package presentation.viewstate;

import app.selectrow.SelectRowViewState;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements LoadState {

    public final SelectRowViewState selectRowViewState;

    public SuccessState(SelectRowViewState selectRowViewState) {
        this.selectRowViewState = selectRowViewState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessState) && Intrinsics.areEqual(this.selectRowViewState, ((SuccessState) obj).selectRowViewState);
    }

    public int hashCode() {
        // Hashing needs a non-null wrapped value, though the constructor does not check for it;
        // equals and toString both tolerate null.
        return this.selectRowViewState.hashCode();
    }

    public String toString() {
        return "Success(selectRowViewState=" + this.selectRowViewState + ")";
    }
}
