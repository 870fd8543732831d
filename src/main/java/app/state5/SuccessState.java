/*
 * View state for a successful load carrying one SelectRowViewState; equality and hash delegate to
 * that value, so two SuccessStates are equal exactly when their row states are equal.
 */
package app.state5;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import app.selectrow.SelectRowViewState;


public final class SuccessState implements ViewState {

	@NonNull
	public final SelectRowViewState selectRowViewState;

	/**
	 * The argument must be non-null, since hashCode dereferences it directly.
	 */
	public SuccessState(@NonNull final SelectRowViewState selectRowViewState) {
		this.selectRowViewState = selectRowViewState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SuccessState)) {
			return false;
		}
		return Intrinsics.areEqual(this.selectRowViewState, ((SuccessState) obj).selectRowViewState);
	}

	@Override
	public final int hashCode() {
		return this.selectRowViewState.hashCode();
	}

	@Override
	public final String toString() {
		return "Success(selectRowViewState=" + this.selectRowViewState + ')';
	}

}
