package app.tordato;

import text.FormattedDate;
import text.TextResource;

/**
 * Pairs a formatted value with a text resource label.
 */
public final class LabelPair {
    public final FormattedDate icon;
    public final TextResource label;

    public LabelPair(FormattedDate formattedDate, TextResource textResource) {
        this.icon = formattedDate;
        this.label = textResource;
    }
}
