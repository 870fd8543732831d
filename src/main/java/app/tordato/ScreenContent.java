/*
 * Immutable screen text: a header block, two labelled actions, and title, body and footer texts,
 * none of them null-checked.
 */
package app.tordato;

import app.text.FormattedDate;

public final class ScreenContent {
    public final FormattedDate body;
    public final FormattedDate footer;
    public final TextBlock header;
    public final LabelPair primaryAction;
    public final LabelPair secondaryAction;
    public final FormattedDate title;

    /**
     * The argument order is header, primary, secondary, then title, body, footer. The last three
     * share one type, so swapping them still compiles without any warning.
     */
    public ScreenContent(TextBlock textBlock, LabelPair labelPair, LabelPair labelPair2, FormattedDate formattedDate, FormattedDate formattedDate2, FormattedDate formattedDate3) {
        this.header = textBlock;
        this.primaryAction = labelPair;
        this.secondaryAction = labelPair2;
        this.title = formattedDate;
        this.body = formattedDate2;
        this.footer = formattedDate3;
    }
}
