/*
 * The success form of ChangePostgradUiState, wrapping one SelectRowViewState and delegating
 * equality and hashing to it.
 */
package app.viewstate;

import kotlin.jvm.internal.Intrinsics;
import app.selectrow.SelectRowViewState;
import postgradui.ChangePostgradUiState;

public final class ChangePostgradUiStateSuccess implements ChangePostgradUiState {
    public final SelectRowViewState selectRowViewState;

    public ChangePostgradUiStateSuccess(SelectRowViewState selectRowViewState) {
        this.selectRowViewState = selectRowViewState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePostgradUiStateSuccess)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls
        // SelectRowViewState.equals.
        return Intrinsics.areEqual(this.selectRowViewState, ((ChangePostgradUiStateSuccess) other).selectRowViewState);
    }

    public int hashCode() {
        return this.selectRowViewState.hashCode();
    }

    public String toString() {
        // The text begins with Success rather than the full class name, so printed values read
        // Success(selectRowViewState=...).
        return "Success(selectRowViewState=" + this.selectRowViewState + ")";
    }
}
