/*
 * A PaperlessState carrying an optional verification email message, with value equality on that
 * message.
 */
package paperless.settings;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class PaperlessUnverified extends PaperlessState {
    public final TextResource verificationEmailMessage;

    /**
     * Unlike Shuttered, this constructor has no null check, so a null message is allowed.
     */
    public PaperlessUnverified(TextResource verificationEmailMessage) {
        this.verificationEmailMessage = verificationEmailMessage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The null-safe areEqual makes two states with null messages equal.
            return (obj instanceof PaperlessUnverified) && Intrinsics.areEqual(this.verificationEmailMessage, ((PaperlessUnverified) obj).verificationEmailMessage);
        }
        return true;
    }

    public final int hashCode() {
        TextResource textResource = this.verificationEmailMessage;
        // A null message hashes to 0, which keeps hashCode consistent with equals.
        if (textResource == null) {
            return 0;
        }
        return textResource.hashCode();
    }

    public final String toString() {
        return "PaperlessUnverified(verificationEmailMessage=" + this.verificationEmailMessage + ")";
    }
}
