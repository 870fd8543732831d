/*
 * Value holder for the three texts of a blocked-account view: the message, its content description
 * and the button label. The fields are public and mutable and there is no constructor, so callers
 * set them after creation.
 */
package app.savings;

import app.text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedAccountViewState {
    public TextResource blockedAccountMessage;
    public TextResource blockedAccountMessageContentDescription;
    public TextResource blockedAccountButtonText;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedAccountViewState)) {
            return false;
        }
        BlockedAccountViewState blockedAccountViewState = (BlockedAccountViewState) other;
        if (!Intrinsics.areEqual(this.blockedAccountMessage, blockedAccountViewState.blockedAccountMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockedAccountMessageContentDescription, blockedAccountViewState.blockedAccountMessageContentDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.blockedAccountButtonText, blockedAccountViewState.blockedAccountButtonText);
    }

    @Override
    public int hashCode() {
        // All three fields must be set before hashing because each is dereferenced; a fresh
        // instance with null fields throws here, while equals treats two all-null instances as
        // equal. Changing a field after the object is put in a hash-based collection changes its
        // hash.
        return (((this.blockedAccountMessage.hashCode() * 31) + this.blockedAccountMessageContentDescription.hashCode()) * 31) + this.blockedAccountButtonText.hashCode();
    }

    @Override
    public String toString() {
        return "BlockedAccountViewState(blockedAccountMessage=" + this.blockedAccountMessage + ", blockedAccountMessageContentDescription=" + this.blockedAccountMessageContentDescription + ", blockedAccountButtonText=" + this.blockedAccountButtonText + ")";
    }
}
