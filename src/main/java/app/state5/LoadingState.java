/*
 * Loading view state: every LoadingState equals every other, so its fixed hash keeps equal objects
 * hashing alike, and toString prints Loading.
 */
package app.state5;

import androidx.annotation.NonNull;

public final class LoadingState implements ViewState {

	/**
	 * Shared instance to use instead of creating new ones.
	 */
	@NonNull
	public static final LoadingState INSTANCE = new LoadingState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadingState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 995678451;
	}

	@NonNull
	@Override
	public final String toString() {
		return "Loading";
	}

}
