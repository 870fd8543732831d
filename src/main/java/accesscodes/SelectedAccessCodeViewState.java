/*
 * Value holder for a selected account's display name and optional content description, compared
 * and hashed by both fields.
 */
package accesscodes;

import app.text.TextResource;

public final class SelectedAccessCodeViewState {
    public final TextResource contentDescription;
    public final String displayName;

    public SelectedAccessCodeViewState(String displayName, TextResource textResource) {
        // displayName must not be null; the content description may be.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
        this.contentDescription = textResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedAccessCodeViewState)) {
            return false;
        }
        SelectedAccessCodeViewState selectedAccessCodeViewState = (SelectedAccessCodeViewState) obj;
        // areEqual is null-safe, so two states with the same name and null descriptions are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, selectedAccessCodeViewState.displayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentDescription, selectedAccessCodeViewState.contentDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Two-field hash: the name's hash times 31, plus the description's hash or 0 for a null
        // description, so equal objects hash the same.
        int hashCode = this.displayName.hashCode() * 31;
        TextResource textResource = this.contentDescription;
        return hashCode + (textResource == null ? 0 : textResource.hashCode());
    }

    public final String toString() {
        return "SelectedAccessCodeViewState(displayName=" + this.displayName + ", contentDescription=" + this.contentDescription + ")";
    }
}
