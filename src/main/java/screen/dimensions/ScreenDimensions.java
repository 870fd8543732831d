/*
 * Immutable pair of width breakpoints. Equality compares each field with DimensionValues.areEqual,
 * and the text form prints each width through DimensionValues.format.
 */
package screen.dimensions;

import units.DimensionValues;

import app.analytics4.StringUtils;

public final class ScreenDimensions {
    public final float extendedScreenWidth;
    public final float mediumScreenWidth;

    public ScreenDimensions(float extendedScreenWidth, float mediumScreenWidth) {
        this.extendedScreenWidth = extendedScreenWidth;
        this.mediumScreenWidth = mediumScreenWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDimensions)) {
            return false;
        }
        ScreenDimensions screenDimensions = (ScreenDimensions) obj;
        if (!DimensionValues.areEqual(this.extendedScreenWidth, screenDimensions.extendedScreenWidth)) {
            return false;
        }
        if (!DimensionValues.areEqual(this.mediumScreenWidth, screenDimensions.mediumScreenWidth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 times the extended width hash plus the medium width hash, over the raw
        // float values of the two fields that equals compares.
        return Float.hashCode(this.mediumScreenWidth) + (Float.hashCode(this.extendedScreenWidth) * 31);
    }

    public final String toString() {
        return StringUtils.concat("ScreenDimensions(extendedScreenWidth=", DimensionValues.format(this.extendedScreenWidth), ", mediumScreenWidth=", DimensionValues.format(this.mediumScreenWidth), ")");
    }
}
