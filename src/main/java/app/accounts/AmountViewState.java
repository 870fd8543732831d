/*
 * Immutable set of text resources for one amount row: a label, the amount, an optional subtitle
 * and the spoken descriptions for the amount and the subtitle.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class AmountViewState {
    public final TextResource amount;
    public final TextResource amountContentDescription;
    public final TextResource label;
    public final TextResource subtitle;
    public final TextResource subtitleContentDescription;

    /**
     * Only amount and amountContentDescription are null-checked; label, subtitle and
     * subtitleContentDescription may be null.
     */
    public AmountViewState(TextResource textResource, TextResource textResource2, TextResource textResource3, TextResource textResource4, TextResource textResource5) {
        Intrinsics.checkNotNullParameter(textResource2, "amount");
        Intrinsics.checkNotNullParameter(textResource3, "amountContentDescription");
        this.label = textResource;
        this.amount = textResource2;
        this.amountContentDescription = textResource3;
        this.subtitle = textResource4;
        this.subtitleContentDescription = textResource5;
    }
}
