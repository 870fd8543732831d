/*
 * Value holder pairing a string resource id with an optional content description id, with
 * equality, hashing and text form over both fields.
 */
package ui.strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringResource {
    public final int resourceId;
    public final Integer contentDescription;

    public StringResource(int resourceId, Integer contentDescription) {
        this.resourceId = resourceId;
        this.contentDescription = contentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringResource)) {
            return false;
        }
        StringResource that = (StringResource) other;
        // contentDescription uses null-safe equality, so two instances with the same id and both
        // descriptions null are equal.
        return resourceId == that.resourceId &&
                Intrinsics.areEqual(contentDescription, that.contentDescription);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(resourceId);
        // A null description contributes 0, matching the null case that equals accepts.
        result = 31 * result + (contentDescription == null ? 0 : contentDescription.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StringResource(id=" + resourceId +
                ", contentDescription=" + contentDescription + ")";
    }
}
