/*
 * Bundles 16 long values into one immutable object with value equality and a chained hash. The
 * constructor copies each argument into its field unchecked. equals compares every field through
 * SnapshotIds.areEqual in constructor order and stops at the first mismatch. hashCode folds the
 * same fields in the same order. Adding, removing or reordering a field therefore means changing
 * the constructor, equals and hashCode together.
 */
package R;

import app.ids.SnapshotIds;
import app.util4.BundleUtils;

public final class SwitchColors {
    /**
     * Fields are listed alphabetically, not in the parameter order that the constructor, equals
     * and hashCode use.
     */
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long draggedColor;
    public final long focusedColor;
    public final long highlightColor;
    public final long hoverColor;
    public final long pressedColor;
    public final long rippleColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long shadowColor;
    public final long unselectedContainerColor;
    public final long unselectedContentColor;

    /**
     * Every parameter is a long, so arguments swapped at a call site still compile. Values must be
     * passed strictly by position, from containerColor first to rippleColor last.
     */
    public SwitchColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long selectedContainerColor, long selectedContentColor, long unselectedContainerColor, long unselectedContentColor, long focusedColor, long hoverColor, long pressedColor, long draggedColor, long highlightColor, long borderColor, long shadowColor, long rippleColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContainerColor = unselectedContainerColor;
        this.unselectedContentColor = unselectedContentColor;
        this.focusedColor = focusedColor;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
        this.draggedColor = draggedColor;
        this.highlightColor = highlightColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.rippleColor = rippleColor;
    }

    /**
     * Returns true for the same reference and false for null or any other type. Otherwise it
     * returns true only if all 16 fields match under SnapshotIds.areEqual, checked from
     * containerColor through rippleColor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SwitchColors)) {
            SwitchColors switchColors = (SwitchColors) obj;
            // The check order affects only how soon a mismatch exits, never the result; it mirrors
            // the constructor order so that the two stay easy to compare.
            if (!SnapshotIds.areEqual(this.containerColor, switchColors.containerColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.contentColor, switchColors.contentColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.disabledContainerColor, switchColors.disabledContainerColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.disabledContentColor, switchColors.disabledContentColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.selectedContainerColor, switchColors.selectedContainerColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.selectedContentColor, switchColors.selectedContentColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.unselectedContainerColor, switchColors.unselectedContainerColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.unselectedContentColor, switchColors.unselectedContentColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.focusedColor, switchColors.focusedColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.hoverColor, switchColors.hoverColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.pressedColor, switchColors.pressedColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.draggedColor, switchColors.draggedColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.highlightColor, switchColors.highlightColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.borderColor, switchColors.borderColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.shadowColor, switchColors.shadowColor)) {
                return false;
            }
            if (!SnapshotIds.areEqual(this.rippleColor, switchColors.rippleColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts from the standard Long.hashCode of containerColor and multiplies it by 31 for the
     * first BundleUtils.hashLong call. Each hashLong result is then fed straight into the next
     * call as its accumulator. For example, containerColor 0x0000000500000003L hashes to 5 ^ 3 =
     * 6, so contentColor is folded with accumulator 186.
     */
    public final int hashCode() {
        int hashSeed = SnapshotIds.hashSeed;
        int hash1 = Long.hashCode(this.containerColor);
        int hash2 = BundleUtils.hashLong(this.contentColor, hash1 * 31, 31);
        int hash3 = BundleUtils.hashLong(this.disabledContainerColor, hash2, 31);
        int hash4 = BundleUtils.hashLong(this.disabledContentColor, hash3, 31);
        int hash5 = BundleUtils.hashLong(this.selectedContainerColor, hash4, 31);
        int hash6 = BundleUtils.hashLong(this.selectedContentColor, hash5, 31);
        int hash7 = BundleUtils.hashLong(this.unselectedContainerColor, hash6, 31);
        int hash8 = BundleUtils.hashLong(this.unselectedContentColor, hash7, 31);
        int hash9 = BundleUtils.hashLong(this.focusedColor, hash8, 31);
        int hash10 = BundleUtils.hashLong(this.hoverColor, hash9, 31);
        int hash11 = BundleUtils.hashLong(this.pressedColor, hash10, 31);
        int hash12 = BundleUtils.hashLong(this.draggedColor, hash11, 31);
        int hash13 = BundleUtils.hashLong(this.highlightColor, hash12, 31);
        int hash14 = BundleUtils.hashLong(this.borderColor, hash13, 31);
        int hash15 = BundleUtils.hashLong(this.shadowColor, hash14, 31);
        // rippleColor's hash is added with no final multiply, which closes the chain; overflow
        // wraps as normal int arithmetic.
        return Long.hashCode(this.rippleColor) + hash15;
    }
}
