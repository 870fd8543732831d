/*
 * AccountsState variant that carries an error title and body. Equality is value-based, so two
 * errors with equal texts compare equal.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class ErrorState extends AccountsState {
    public final TextResource body;
    public final TextResource title;

    /**
     * Both texts are required; a null argument throws before any field is set.
     */
    public ErrorState(TextResource textResource, TextResource textResource2) {
        Intrinsics.checkNotNullParameter(textResource, "title");
        Intrinsics.checkNotNullParameter(textResource2, "body");
        this.title = textResource;
        this.body = textResource2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return Intrinsics.areEqual(this.title, errorState.title) && Intrinsics.areEqual(this.body, errorState.body);
    }

    public final int hashCode() {
        // Title hash times 31 plus body hash, in the same field order as equals; for example,
        // hashes 2 and 5 give 67.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}
