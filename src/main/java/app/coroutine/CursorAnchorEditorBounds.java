/*
 * Sets an EditorBoundsInfo on a CursorAnchorInfo builder and returns the builder that the setter
 * gives back. The editor bounds and the handwriting bounds are both taken from the same box.
 */
package app.coroutine;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import androidx.compose.ui.graphics.b_2;

import app.geometry.BoundingBox;

public abstract class CursorAnchorEditorBounds {
    public static final CursorAnchorInfo.Builder addEditorBoundsInfo(
            CursorAnchorInfo.Builder $this$addEditorBoundsInfo, BoundingBox editorBounds) {
        // Two separate RectF objects are made from the one box, one for each setter, so the two
        // setters do not share an instance.
        RectF rect = b_2.v(editorBounds);
        RectF handwritingBounds = b_2.v(editorBounds);
        EditorBoundsInfo editorBoundsInfo = TextCompatHelpers.newEditorBoundsInfoBuilder()
                .setEditorBounds(rect)
                .setHandwritingBounds(handwritingBounds)
                .build();
        return $this$addEditorBoundsInfo.setEditorBoundsInfo(editorBoundsInfo);
    }
}
