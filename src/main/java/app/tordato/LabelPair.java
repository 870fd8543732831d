package app.tordato;

import app.text.FormattedDate;
import app.text.TextResource;

/**
 * A row's text (label) with its spoken description (icon).
 */
public final class LabelPair {
    public final TextResource icon;
    public final FormattedDate label;

    public LabelPair(TextResource textResource, FormattedDate formattedDate) {
        this.icon = textResource;
        this.label = formattedDate;
    }
}
