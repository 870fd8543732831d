/*
 * Immutable value pairing a text resource with an optional content description, used as one kind
 * of ReasonBody; two instances are equal when both resources are equal, compared null-safely
 * through Intrinsics.areEqual.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;


public final class FormattedStringBody extends ReasonBody {
    public final TextResource contentDescription;
    public final TextResource text;

    /**
     * No null check is made on either argument; contentDescription may be null and is then skipped
     * when OweReasonViewHolder binds it.
     */
    public FormattedStringBody(TextResource textResource, TextResource textResource2) {
        this.text = textResource;
        this.contentDescription = textResource2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedStringBody)) {
            return false;
        }
        FormattedStringBody formattedStringBody = (FormattedStringBody) obj;
        if (!Intrinsics.areEqual(this.text, formattedStringBody.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, formattedStringBody.contentDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Text must be non-null here because it is dereferenced directly, while a null
     * contentDescription adds 0, so text alone decides the hash in that case.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        TextResource textResource = this.contentDescription;
        return hashCode + (textResource == null ? 0 : textResource.hashCode());
    }

    public final String toString() {
        return "FormattedStringBody(text=" + this.text + ", contentDescription=" + this.contentDescription + ")";
    }
}
