/*
 * Stores a tab's left edge, width and content width as floats, compared with Dp.areEqual and
 * printed through Dp.format.
 */
package R;

import app.unit.Dp;
import app.util4.BundleUtils;

public final class TabPosition {
    public final float contentWidth;
    public final float left;
    public final float width;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // The fields are checked in the order left, width, contentWidth, and any mismatch returns
        // false.
        if (!Dp.areEqual(this.left, tabPosition.left)) {
            return false;
        }
        if (!Dp.areEqual(this.width, tabPosition.width)) {
            return false;
        }
        if (!Dp.areEqual(this.contentWidth, tabPosition.contentWidth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains left, width and contentWidth with multiplier 31 through BundleUtils.hashFloat,
        // adding contentWidth last with no multiply.
        return Float.hashCode(this.contentWidth) + BundleUtils.hashFloat(this.width, Float.hashCode(this.left) * 31, 31);
    }

    /**
     * Prints a derived right edge alongside the stored fields. For example, left 8 and width 40
     * give right 48, and each value is formatted with Dp.format.
     */
    public final String toString() {
        float left = this.left;
        String leftText = String.valueOf(Dp.format(left));
        float width = this.width;
        // right is computed here, not stored, so at print time it always equals left + width.
        String rightText = Dp.format(left + width);
        String widthText = Dp.format(width);
        String contentWidthText = Dp.format(this.contentWidth);
        StringBuilder sb = new StringBuilder("TabPosition(left=");
        sb.append(leftText);
        sb.append(", right=");
        sb.append(rightText);
        sb.append(", width=");
        sb.append(widthText);
        sb.append(", contentWidth=");
        sb.append(contentWidthText);
        sb.append(")");
        return sb.toString();
    }
}
