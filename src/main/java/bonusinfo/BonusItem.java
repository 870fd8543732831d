/*
 * Holds one bonus row: amount title and subtitle strings, body text, highlight flag and icon
 * resource. Only a null body text is rejected.
 */
package bonusinfo;

import kotlin.jvm.internal.Intrinsics;

import app.text.FormattedDate;

public final class BonusItem {
    public final FormattedDate text;
    public final boolean highlighted;
    public final int iconRes;
    public final String subtitle;
    public final String title;

    public BonusItem(String str, String str2, FormattedDate formattedDate, boolean z, int i) {
        Intrinsics.checkNotNullParameter(formattedDate, "firstBonusText");
        this.title = str;
        this.subtitle = str2;
        this.text = formattedDate;
        this.highlighted = z;
        this.iconRes = i;
    }
}
