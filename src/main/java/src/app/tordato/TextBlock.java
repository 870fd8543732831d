package app.tordato;

import runtime.Intrinsics;
import text.FormattedDate;

/**
 * Text with an icon resource and a colour. Only the text is null-checked.
 */
public final class TextBlock {
    public final int colour;
    public final int iconResId;
    public final FormattedDate text;

    public TextBlock(int i, int i2, FormattedDate formattedDate) {
        Intrinsics.checkNotNullParameter(formattedDate, "text");
        this.text = formattedDate;
        this.iconResId = i;
        this.colour = i2;
    }
}
