/*
 * Holds a single static float constant of 22 in an abstract holder.
 */
package R;

public abstract class DimensionsLarge {
    public static final float value = 22;
}
