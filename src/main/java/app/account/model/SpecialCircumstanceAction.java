/*
 * Immutable value of three TextValue parts, a link, a text and a splunkPath, with equality, hash
 * and string form built from all three.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextValue;

public final class SpecialCircumstanceAction {
    public final TextValue link;
    public final TextValue splunkPath;
    public final TextValue text;

    /**
     * Arguments come as link, text, splunkPath, and none is null-checked.
     */
    public SpecialCircumstanceAction(TextValue link, TextValue text, TextValue splunkPath) {
        this.link = link;
        this.text = text;
        this.splunkPath = splunkPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialCircumstanceAction)) {
            return false;
        }
        SpecialCircumstanceAction specialCircumstanceAction = (SpecialCircumstanceAction) other;
        return Intrinsics.areEqual(this.link, specialCircumstanceAction.link) && Intrinsics.areEqual(this.text, specialCircumstanceAction.text) && Intrinsics.areEqual(this.splunkPath, specialCircumstanceAction.splunkPath);
    }

    /**
     * Calls hashCode on each part directly, so all three must be non-null here, although equals
     * accepts nulls; the order link, text, splunkPath matches equals.
     */
    public int hashCode() {
        return (((this.link.hashCode() * 31) + this.text.hashCode()) * 31) + this.splunkPath.hashCode();
    }

    public String toString() {
        return "SpecialCircumstanceAction(link=" + this.link + ", text=" + this.text + ", splunkPath=" + this.splunkPath + ")";
    }
}
