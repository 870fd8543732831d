/*
 * Alignment that places content by a horizontal bias without regard to layout direction, with its
 * vertical bias fixed at -1.
 */
package app.ui.layout;

import geometry.Navigation;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    /**
     * The horizontal offset is (bias + 1) times half the high 32 bits of remaining. The vertical
     * factor 1 + (-1) is zero, so the vertical offset is always 0, and layoutDirection is never
     * read.
     */
    @Override // app.ui.layout.Alignment
    public long align(long size, long space, LayoutDirection layoutDirection) {
        long remaining = androidx.compose.ui.text.d_2.a(((int) (space >> 32)) - ((int) (size >> 32)), ((int) (space & 4294967295L)) - ((int) (size & 4294967295L)));
        return Navigation.pack(Math.round((this.horizontalBias + 1) * (((int) (remaining >> 32)) / 2.0f)), Math.round((1 + (-1.0f)) * (((int) (remaining & 4294967295L)) / 2.0f)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        // Only horizontalBias can differ, because the fixed -1 always matches. Float.compare
        // treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    public int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + (-1.0f) + ')';
    }
}
