/*
 * One-axis horizontal alignment that splits the leftover space by its bias and flips the bias when
 * the layout is not left-to-right.
 */
package app.ui.layout;

import app.util4.BundleUtils;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public int alignHorizontal(int size, int space, LayoutDirection layoutDirection) {
        // Size 30 in space 100 leaves 35 per half. Bias 1 gives 70 under Ltr and 0 under Rtl, and
        // bias 0 gives 35 in either direction.
        return Math.round((1 + (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * (-1))) * ((space - size) / 2.0f));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    public String toString() {
        return BundleUtils.appendFloatChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
