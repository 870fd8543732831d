/*
 * Pairs an icon resource id and a colour int with formatted text; the constructor takes icon, then
 * colour, then text.
 */
package app.tordato;

import app.text.FormattedDate;

public final class IconText {
    public final int colour;
    public final int iconResId;
    public final FormattedDate text;

    public IconText(int i, int i2, FormattedDate formattedDate) {
        this.iconResId = i;
        this.text = formattedDate;
        this.colour = i2;
    }
}
