/*
 * Bundles a code, title, message and action; the constructor throws on a null title or message,
 * while code and action may be null.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextValue;

public final class SpecialCircumstanceNotification {
    public final SpecialCircumstanceAction action;
    public final String code;
    public final TextValue message;
    public final TextValue title;

    public SpecialCircumstanceNotification(String code, TextValue title, TextValue message, SpecialCircumstanceAction action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.title = title;
        this.message = message;
        this.action = action;
    }
}
