/*
 * One-axis vertical alignment that splits the leftover height by its bias and ignores layout
 * direction.
 */
package app.ui.layout;

import app.util4.BundleUtils;

public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public int alignVertical(int size, int space) {
        // Size 10 in space 50 leaves 20 per half, so bias -1 gives 0, bias 0 gives 20 and bias 1
        // gives 40.
        return Math.round((1 + this.bias) * ((space - size) / 2.0f));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    public String toString() {
        return BundleUtils.appendFloatChar(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
