/*
 * Default screen widths: extended 840, medium 600.
 */
package screen.dimensions;

public abstract class ScreenDimensionDefaults {
    public static final ScreenDimensions DEFAULT = new ScreenDimensions(840, 600);
}
