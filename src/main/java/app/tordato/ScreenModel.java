/*
 * Top-level immutable model that combines a heading, a summary block, card content and screen
 * content. The constructor takes them in that order, with no null checks.
 */
package app.tordato;

import app.text.FormattedDate;

public final class ScreenModel {
    public final CardContent card;
    public final ScreenContent content;
    public final FormattedDate heading;
    public final TextBlock summary;

    public ScreenModel(FormattedDate formattedDate, TextBlock textBlock, CardContent cardContent, ScreenContent screenContent) {
        this.heading = formattedDate;
        this.summary = textBlock;
        this.card = cardContent;
        this.content = screenContent;
    }
}
