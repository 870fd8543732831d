/*
 * Appends visible-line bounds to a CursorAnchorInfo builder for the text lines that a visible box
 * spans, and returns that same builder so calls can be chained. An empty box adds nothing.
 */
package app.coroutine;

import android.view.inputmethod.CursorAnchorInfo;

import app.geometry.BoundingBox;
import app.input.CursorAnchorInfoAdapter;

public abstract class CursorAnchorCharacterBounds {
    public static final CursorAnchorInfo.Builder addCharacterBounds(
            CursorAnchorInfo.Builder $this$addCharacterBounds,
            androidx.compose.ui.text.f_2 paragraphLayout,
            BoundingBox visibleRange) {
        if (visibleRange.isEmpty()) {
            return $this$addCharacterBounds;
        }
        androidx.compose.ui.text.b_2 multiParagraph = paragraphLayout.b;
        // Line indexes for the box's top and bottom edges come from multiParagraph.c. The loop
        // below includes both ends, so a box inside one line yields exactly one call.
        int firstLine = multiParagraph.c(visibleRange.top);
        int lastLine = multiParagraph.c(visibleRange.bottom);
        for (int line = firstLine; line <= lastLine; line++) {
            CursorAnchorInfoAdapter.addVisibleLineBounds($this$addCharacterBounds,
                    paragraphLayout.g(line),
                    multiParagraph.d(line),
                    paragraphLayout.h(line),
                    multiParagraph.b(line));
        }
        return $this$addCharacterBounds;
    }
}
