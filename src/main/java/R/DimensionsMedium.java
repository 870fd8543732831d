/*
 * Holds a single static float constant of 16 in an abstract holder.
 */
package R;

public abstract class DimensionsMedium {
    public static final float value = 16;
}
