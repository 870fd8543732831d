package text.selection;

import app.ui.popup.PopupPositionProvider;
import app.ui.unit.IntSize;
import app.ui.unit.IntOffsetMath;
import app.ui.navigation.Navigation;
import app.ui.layout.Alignment;
import app.snapshot.SnapshotVersion;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * [PopupPositionProvider] implementation that places the popup at the offset supplied by
 * [cursorOffsetSource]. When that offset is unspecified, the last specified offset is used.
 *
 * @param alignment aligns the popup content
 * @param cursorOffsetSource supplies the offset the popup is anchored to
 */
public final class PopupCursorPositionProvider implements PopupPositionProvider {

    public final Alignment alignment;
    public final CursorOffsetSource cursorOffsetSource;
    /**
     * Starts at 0, so an unspecified first offset places the popup at the anchor center plus
     * alignment.
     */
    public long lastOffset;

    public PopupCursorPositionProvider(Alignment alignment, CursorOffsetSource cursorOffsetSource) {
        this.alignment = alignment;
        this.cursorOffsetSource = cursorOffsetSource;
        this.lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(
            IntSize anchorBounds,
            long windowSize,
            LayoutDirection layoutDirection,
            long popupContentSize
    ) {
        long currentOffset = this.cursorOffsetSource.getSelectionOffset();
        // An unspecified offset reuses the last specified one instead of moving the popup.
        long safeOffset = SnapshotVersion.isSpecified(currentOffset)
                ? currentOffset
                : this.lastOffset;
        // Stored even when reused, so lastOffset only ever holds a specified value or the initial
        // 0.
        this.lastOffset = safeOffset;
        // Alignment is given zero space, so only the popup size drives this offset.
        long offset = this.alignment.align(popupContentSize, 0L, layoutDirection);
        long anchorPosition = IntOffsetMath.plus(
                Navigation.center(anchorBounds.width, anchorBounds.height),
                Navigation.roundOffset(safeOffset)
        );
        return IntOffsetMath.plus(anchorPosition, offset);
    }
}
