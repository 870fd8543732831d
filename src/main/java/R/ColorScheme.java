/*
 * Holds a fixed set of 42 long values plus one Shapes reference as an immutable value object, with
 * field-by-field equality and a chained hash. The constructor copies each argument into its
 * like-named final field and does no validation or defaulting. equals walks the fields in
 * constructor order and stops at the first mismatch. It compares the longs through
 * SnapshotIds.areEqual and the Shapes through Intrinsics.areEqual. hashCode folds the same fields
 * in the same order into one int, so any field added, removed or reordered must be changed in the
 * constructor, equals and hashCode together to keep equal objects hashing alike.
 */
package R;

import app.ids.SnapshotIds;
import kotlin.jvm.internal.Intrinsics;
import app.shape.Shapes;
import app.util4.BundleUtils;

public final class ColorScheme {
    /**
     * Fields are declared alphabetically, while the constructor, equals and hashCode all follow
     * the parameter order; don't reorder one list on the assumption that the other matches it.
     */
    public final long background;
    public final long disabled;
    public final long disabledContainer;
    public final long error;
    public final long errorContainer;
    public final long focus;
    public final long hover;
    public final long inverseOnSurface;
    public final long inversePrimary;
    public final long inverseSurface;
    public final long onBackground;
    public final long onDisabled;
    public final long onDisabledContainer;
    public final long onError;
    public final long onErrorContainer;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long onTertiary;
    public final long onTertiaryContainer;
    public final long outline;
    public final long outlineVariant;
    public final long primary;
    public final long primaryContainer;
    /**
     * This is the only member that is not a long. In the parameter list it sits between onTertiary
     * and tertiaryContainer, and it is the only field compared with Intrinsics.areEqual rather
     * than SnapshotIds.areEqual.
     */
    public final Shapes shapes;
    public final long scrim;
    public final long secondary;
    public final long secondaryContainer;
    public final long surface;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    public final long surfaceTint;
    public final long surfaceVariant;
    public final long tertiary;
    public final long tertiaryContainer;

    /**
     * Every parameter except shapes is a long, so two swapped arguments at a call site still
     * compile. Values must be passed strictly by position, with shapes as the eleventh argument,
     * straight after onTertiary.
     */
    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, Shapes shapes, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long inverseSurface, long inverseOnSurface, long inversePrimary, long surfaceTint, long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerLow, long surfaceContainerHigh, long surfaceContainerLowest, long surfaceContainerHighest, long disabled, long onDisabled, long disabledContainer, long onDisabledContainer, long hover, long focus) {
        // These are plain copies with no checks, so any value, including zero, is stored exactly
        // as given.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.shapes = shapes;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.inversePrimary = inversePrimary;
        this.surfaceTint = surfaceTint;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.disabled = disabled;
        this.onDisabled = onDisabled;
        this.disabledContainer = disabledContainer;
        this.onDisabledContainer = onDisabledContainer;
        this.hover = hover;
        this.focus = focus;
    }

    /**
     * Returns true at once for the same reference and false for null or any other type. Otherwise
     * it returns true only when all 43 fields match, and the first differing field ends the scan.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact type matches reach the field comparisons; because the class is final,
        // instanceof here admits no subclasses.
        if (obj != null && (obj instanceof ColorScheme)) {
            ColorScheme colorScheme = (ColorScheme) obj;
            // The long fields go through SnapshotIds.areEqual rather than ==, so whatever equality
            // that helper applies is what decides whether two schemes are equal.
            if (!SnapshotIds.areEqual(this.primary, colorScheme.primary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onPrimary, colorScheme.onPrimary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.primaryContainer, colorScheme.primaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onPrimaryContainer, colorScheme.onPrimaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.secondary, colorScheme.secondary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onSecondary, colorScheme.onSecondary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.secondaryContainer, colorScheme.secondaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onSecondaryContainer, colorScheme.onSecondaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.tertiary, colorScheme.tertiary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onTertiary, colorScheme.onTertiary)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to Shapes.equals.
            // This check sits at the same position the shapes parameter holds in the constructor.
            if (!Intrinsics.areEqual(this.shapes, colorScheme.shapes)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.tertiaryContainer, colorScheme.tertiaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onTertiaryContainer, colorScheme.onTertiaryContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.background, colorScheme.background)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onBackground, colorScheme.onBackground)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surface, colorScheme.surface)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onSurface, colorScheme.onSurface)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceVariant, colorScheme.surfaceVariant)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onSurfaceVariant, colorScheme.onSurfaceVariant)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.error, colorScheme.error)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onError, colorScheme.onError)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.errorContainer, colorScheme.errorContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onErrorContainer, colorScheme.onErrorContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.outline, colorScheme.outline)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.outlineVariant, colorScheme.outlineVariant)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.scrim, colorScheme.scrim)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.inverseSurface, colorScheme.inverseSurface)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.inverseOnSurface, colorScheme.inverseOnSurface)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.inversePrimary, colorScheme.inversePrimary)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceTint, colorScheme.surfaceTint)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceBright, colorScheme.surfaceBright)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceDim, colorScheme.surfaceDim)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceContainer, colorScheme.surfaceContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceContainerLow, colorScheme.surfaceContainerLow)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceContainerHigh, colorScheme.surfaceContainerHigh)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceContainerLowest, colorScheme.surfaceContainerLowest)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.surfaceContainerHighest, colorScheme.surfaceContainerHighest)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.disabled, colorScheme.disabled)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onDisabled, colorScheme.onDisabled)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.disabledContainer, colorScheme.disabledContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.onDisabledContainer, colorScheme.onDisabledContainer)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.hover, colorScheme.hover)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.focus, colorScheme.focus)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the hash as a running accumulator. Each BundleUtils.hashLong call receives the
     * previous step's result plus the multiplier 31, and its result is passed on unchanged as the
     * next accumulator. The inline steps for shapes and outlineVariant instead add the field hash
     * to the accumulator and multiply by 31 themselves. The chain follows the equals order field
     * for field.
     */
    public final int hashCode() {
        int hashSeed = SnapshotIds.hashSeed;
        // Seeds the chain with the standard Long.hashCode of the first field, which XORs its high
        // and low 32-bit halves. For 0x0000000100000002L that gives 1 ^ 2 = 3, and the next line
        // passes 3 * 31 = 93 as the accumulator.
        int hash1 = Long.hashCode(this.primary);
        // Only this first hashLong call gets an accumulator multiplied here; every later call
        // takes the previous result as it is.
        int hash2 = BundleUtils.hashLong(this.onPrimary, hash1 * 31, 31);
        int hash3 = BundleUtils.hashLong(this.primaryContainer, hash2, 31);
        int hash4 = BundleUtils.hashLong(this.onPrimaryContainer, hash3, 31);
        int hash5 = BundleUtils.hashLong(this.secondary, hash4, 31);
        int hash6 = BundleUtils.hashLong(this.onSecondary, hash5, 31);
        int hash7 = BundleUtils.hashLong(this.secondaryContainer, hash6, 31);
        int hash8 = BundleUtils.hashLong(this.onSecondaryContainer, hash7, 31);
        int hash9 = BundleUtils.hashLong(this.tertiary, hash8, 31);
        int hash10 = BundleUtils.hashLong(this.onTertiary, hash9, 31);
        // Shapes is folded inline as (shapes hash + accumulator) * 31, at the same place in the
        // chain as in equals.
        int shapesHash = (this.shapes.hashCode() + hash10) * 31;
        int hash11 = BundleUtils.hashLong(this.tertiaryContainer, shapesHash, 31);
        int hash12 = BundleUtils.hashLong(this.onTertiaryContainer, hash11, 31);
        int hash13 = BundleUtils.hashLong(this.background, hash12, 31);
        int hash14 = BundleUtils.hashLong(this.onBackground, hash13, 31);
        int hash15 = BundleUtils.hashLong(this.surface, hash14, 31);
        int hash16 = BundleUtils.hashLong(this.onSurface, hash15, 31);
        int hash17 = BundleUtils.hashLong(this.surfaceVariant, hash16, 31);
        int hash18 = BundleUtils.hashLong(this.onSurfaceVariant, hash17, 31);
        int hash19 = BundleUtils.hashLong(this.error, hash18, 31);
        int hash20 = BundleUtils.hashLong(this.onError, hash19, 31);
        int hash21 = BundleUtils.hashLong(this.errorContainer, hash20, 31);
        int hash22 = BundleUtils.hashLong(this.onErrorContainer, hash21, 31);
        int hash23 = BundleUtils.hashLong(this.outline, hash22, 31);
        // outlineVariant is also folded inline, in the same add-then-multiply-by-31 form as the
        // shapes step, rather than through hashLong.
        int hash24 = (Long.hashCode(this.outlineVariant) + hash23) * 31;
        int hash25 = BundleUtils.hashLong(this.scrim, hash24, 31);
        int hash26 = BundleUtils.hashLong(this.inverseSurface, hash25, 31);
        int hash27 = BundleUtils.hashLong(this.inverseOnSurface, hash26, 31);
        int hash28 = BundleUtils.hashLong(this.inversePrimary, hash27, 31);
        int hash29 = BundleUtils.hashLong(this.surfaceTint, hash28, 31);
        int hash30 = BundleUtils.hashLong(this.surfaceBright, hash29, 31);
        int hash31 = BundleUtils.hashLong(this.surfaceDim, hash30, 31);
        int hash32 = BundleUtils.hashLong(this.surfaceContainer, hash31, 31);
        int hash33 = BundleUtils.hashLong(this.surfaceContainerLow, hash32, 31);
        int hash34 = BundleUtils.hashLong(this.surfaceContainerHigh, hash33, 31);
        int hash35 = BundleUtils.hashLong(this.surfaceContainerLowest, hash34, 31);
        int hash36 = BundleUtils.hashLong(this.surfaceContainerHighest, hash35, 31);
        int hash37 = BundleUtils.hashLong(this.disabled, hash36, 31);
        int hash38 = BundleUtils.hashLong(this.onDisabled, hash37, 31);
        int hash39 = BundleUtils.hashLong(this.disabledContainer, hash38, 31);
        int hash40 = BundleUtils.hashLong(this.onDisabledContainer, hash39, 31);
        int hash41 = BundleUtils.hashLong(this.hover, hash40, 31);
        // The last field is added with no final multiply, which closes the chain; int overflow
        // wraps silently throughout, as is normal for hash arithmetic.
        return Long.hashCode(this.focus) + hash41;
    }
}
