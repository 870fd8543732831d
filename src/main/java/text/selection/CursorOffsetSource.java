package text.selection;

/**
 * Supplies the offset that a popup is anchored to.
 */
public interface CursorOffsetSource {
    /**
     * May be unspecified; PopupCursorPositionProvider then reuses its previous offset.
     */
    long getSelectionOffset();
}
