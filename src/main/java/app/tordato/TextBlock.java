package app.tordato;

import kotlin.jvm.internal.Intrinsics;
import app.text.FormattedDate;

/**
 * A pie's text with its whole (startPosition) and part (endPosition). Only the text is null-checked.
 */
public final class TextBlock {
    public final int endPosition;
    public final int startPosition;
    public final FormattedDate text;

    public TextBlock(int i, int i2, FormattedDate formattedDate) {
        Intrinsics.checkNotNullParameter(formattedDate, "text");
        this.text = formattedDate;
        this.startPosition = i;
        this.endPosition = i2;
    }
}
