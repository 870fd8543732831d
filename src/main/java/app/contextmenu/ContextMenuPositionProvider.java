/*
 * Places a context menu popup at a fixed offset from its anchor. It computes each axis separately
 * and packs the two coordinates into one long.
 */
package app.contextmenu;

import intoffset.IntOffsetValues;

import placement.AxisPlacement;

import bounds.IntBounds;

import popup.PositionProvider;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContextMenuPositionProvider implements PositionProvider {
    public final long offset;
    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override // popup.PositionProvider
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long menuOffset = this.offset;
        // x in the upper 32 bits, y in the lower 32 bits
        return IntOffsetValues.pack(AxisPlacement.calculateAxis((int) (menuOffset >> 32) + anchorBounds.left, (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr), AxisPlacement.calculateAxis(((int) (menuOffset & 4294967295L)) + anchorBounds.top, (int) (popupContentSize & 4294967295L), (int) (4294967295L & windowSize), true));
    }
}
