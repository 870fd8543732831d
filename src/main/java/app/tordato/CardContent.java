/*
 * Immutable card data: a title resource id, icon and description texts, two button blocks and a
 * badge. Nothing is null-checked, so any reference field may be null.
 */
package app.tordato;

import app.text.FormattedDate;
import app.text.TextResource;

public final class CardContent {
    public final IconText badge;
    public final FormattedDate description;
    public final TextResource icon;
    public final TextBlock primaryButton;
    public final TextBlock secondaryButton;
    public final int titleResId;

    /**
     * The arguments run title id, icon, description, primary, secondary, badge, which is not the
     * order the fields are declared in.
     */
    public CardContent(int i, TextResource textResource, FormattedDate formattedDate, TextBlock textBlock, TextBlock textBlock2, IconText iconText) {
        this.titleResId = i;
        this.icon = textResource;
        this.description = formattedDate;
        this.primaryButton = textBlock;
        this.secondaryButton = textBlock2;
        this.badge = iconText;
    }
}
