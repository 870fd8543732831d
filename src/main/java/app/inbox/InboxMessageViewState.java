/*
 * Holds one inbox message as shown on screen: its ids, text, read time, display timestamp,
 * optional title and date style values, and unread-indicator description. equals, hashCode and
 * toString cover all nine fields in declaration order. Two states are equal only when every field
 * matches, with nulls compared safely.
 */
package app.inbox;

import java.util.Calendar;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageViewState {
    public final String id;
    public final String subject;
    /**
     * Compared with Calendar.equals, which also compares calendar settings such as the time zone,
     * not just the instant.
     */
    public final Calendar readTime;
    public final String body;
    public final String threadId;
    public final String inboxTimestamp;
    public final Integer messageTitleStyle;
    public final Integer messageDateStyle;
    /**
     * id must be non-null, because hashCode calls it without a null check, while the other fields
     * hash null as 0.
     */
    public final String unreadIndicatorContentDescription;

    public InboxMessageViewState(String id, String subject, Calendar readTime, String body, String threadId, String inboxTimestamp, Integer messageTitleStyle, Integer messageDateStyle, String unreadIndicatorContentDescription) {
        this.id = id;
        this.subject = subject;
        this.readTime = readTime;
        this.body = body;
        this.threadId = threadId;
        this.inboxTimestamp = inboxTimestamp;
        this.messageTitleStyle = messageTitleStyle;
        this.messageDateStyle = messageDateStyle;
        this.unreadIndicatorContentDescription = unreadIndicatorContentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxMessageViewState)) {
            return false;
        }
        InboxMessageViewState inboxMessageViewState = (InboxMessageViewState) obj;
        String id2 = inboxMessageViewState.id;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and null is never equal to a
        // non-null value.
        if (!Intrinsics.areEqual(this.id, id2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, inboxMessageViewState.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readTime, inboxMessageViewState.readTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, inboxMessageViewState.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, inboxMessageViewState.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inboxTimestamp, inboxMessageViewState.inboxTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageTitleStyle, inboxMessageViewState.messageTitleStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageDateStyle, inboxMessageViewState.messageDateStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.unreadIndicatorContentDescription, inboxMessageViewState.unreadIndicatorContentDescription);
    }

    @Override
    public final int hashCode() {
        String str = this.subject;
        // id's hash ends up multiplied by 31 eight times; each later field is added and then
        // multiplied, with null counting as 0.
        int hashCode = this.id.hashCode() * 31;
        int i = 0;
        int hashCode2 = str == null ? 0 : str.hashCode();
        Calendar calendar = this.readTime;
        // Follows declaration order: (id * 31 + subject) * 31 + readTime, then * 31 before body is
        // added.
        int hashCode3 = ((calendar == null ? 0 : calendar.hashCode()) + (hashCode + hashCode2) * 31) * 31;
        String str2 = this.body;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.threadId;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.inboxTimestamp;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.messageTitleStyle;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.messageDateStyle;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str5 = this.unreadIndicatorContentDescription;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // Int arithmetic wraps: even an id hash of 1 times 31 to the eighth power (about 8.5 ×
        // 10^11) exceeds the int range, which does no harm for hashing.
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        // Output reads like InboxMessageViewState(id=..., subject=..., ...), with null fields
        // printed as null.
        StringBuilder sb = new StringBuilder("InboxMessageViewState(id=");
        sb.append(this.id);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", readTime=");
        sb.append(this.readTime);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", inboxTimestamp=");
        sb.append(this.inboxTimestamp);
        sb.append(", messageTitleStyle=");
        sb.append(this.messageTitleStyle);
        sb.append(", messageDateStyle=");
        sb.append(this.messageDateStyle);
        sb.append(", unreadIndicatorContentDescription=");
        // BundleUtils.appendValue is handed the last field and the closing bracket to finish the
        // text.
        return BundleUtils.appendValue(sb, this.unreadIndicatorContentDescription, ")");
    }
}
