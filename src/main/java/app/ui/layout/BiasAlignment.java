/*
 * Two-axis alignment that splits the leftover space by one bias per axis and mirrors the
 * horizontal bias in right-to-left layouts; equality and hashing follow both biases.
 */
package app.ui.layout;

import geometry.Navigation;

import app.util4.BundleUtils;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override // app.ui.layout.Alignment
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Width is read from the high 32 bits and height from the low 32 bits of each packed
        // argument.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // The leftover is negative when the content is larger than the space, which gives negative
        // offsets for any bias above -1.
        int remainingWidth = ((int) (space >> 32)) - width;
        int remainingHeight = ((int) (space & 4294967295L)) - height;
        float two = 2;
        float halfWidth = remainingWidth / two;
        float halfHeight = remainingHeight / two;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float bias = this.horizontalBias;
        // Any direction other than Ltr flips the bias, so start becomes end in right-to-left
        // layouts.
        if (layoutDirection != ltr) {
            bias *= -1;
        }
        // The offset is (1 + bias) times half the leftover. Width 20 in space 100 leaves 80, so
        // bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80; an odd leftover of 5 at bias 0
        // gives round(2.5) = 3.
        return Navigation.pack(Math.round((1 + bias) * halfWidth), Math.round((1 + this.verticalBias) * halfHeight));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public String toString() {
        return BundleUtils.appendFloatChar(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
