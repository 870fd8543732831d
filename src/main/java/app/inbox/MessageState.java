/*
 * Pairs one message's view state with whether previous and next navigation are enabled, plus a
 * base URL fixed by the constructor. equals, hashCode and toString cover all four fields.
 */
package app.inbox;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
    public final String baseUrl;
    public final InboxMessageViewState messageViewState;
    public final boolean isPreviousEnabled;
    public final boolean isNextEnabled;

    public MessageState(InboxMessageViewState inboxMessageViewState, boolean isPreviousEnabled, boolean isNextEnabled) {
        this.messageViewState = inboxMessageViewState;
        this.isPreviousEnabled = isPreviousEnabled;
        this.isNextEnabled = isNextEnabled;
        // Never taken from a parameter, so every instance holds the same base URL, and equality in
        // practice rests on the other three fields.
        this.baseUrl = "https://www.tax.service.gov.uk/";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageState)) {
            return false;
        }
        MessageState messageState = (MessageState) obj;
        String baseUrl2 = messageState.baseUrl;
        if (!Intrinsics.areEqual(this.baseUrl, baseUrl2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageViewState, messageState.messageViewState)) {
            return false;
        }
        if (this.isPreviousEnabled != messageState.isPreviousEnabled) {
            return false;
        }
        return this.isNextEnabled == messageState.isNextEnabled;
    }

    @Override
    public final int hashCode() {
        // messageViewState must be non-null here. isNextEnabled adds Boolean.hashCode, 1231 for
        // true and 1237 for false, to what BundleUtils.hashBoolean makes of isPreviousEnabled and
        // the earlier chain.
        return Boolean.hashCode(this.isNextEnabled) + BundleUtils.hashBoolean(this.isPreviousEnabled, (this.messageViewState.hashCode() + (this.baseUrl.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MessageState(baseUrl=" + this.baseUrl + ", messageViewState=" + this.messageViewState + ", isPreviousEnabled=" + this.isPreviousEnabled + ", isNextEnabled=" + this.isNextEnabled + ")";
    }
}
