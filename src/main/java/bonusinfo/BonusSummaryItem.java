/*
 * Holds the final-bonus row, like BonusItem but with an optional extra text resource, and a mask
 * that can blank some fields.
 */
package bonusinfo;

import app.text.FormattedDate;

public final class BonusSummaryItem {
    public final Integer extraTextRes;
    public final int iconRes;
    public final FormattedDate text;
    public final String title;
    public final String subtitle;

    // Bits of defaultMask: 1 drops the title, 2 the subtitle, 8 the extra text
    public BonusSummaryItem(String str, String str2, FormattedDate formattedDate, Integer num, int i, int defaultMask) {
        // For example, mask 3 from the first-term layout clears both title and subtitle, while
        // mask 8 clears only the extra text.
        String str3 = (defaultMask & 1) != 0 ? null : str;
        str2 = (defaultMask & 2) != 0 ? null : str2;
        num = (defaultMask & 8) != 0 ? null : num;
        this.title = str3;
        this.subtitle = str2;
        this.text = formattedDate;
        this.extraTextRes = num;
        this.iconRes = i;
    }
}
