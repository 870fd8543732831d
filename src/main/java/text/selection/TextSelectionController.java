/*
 * Keeps a selection packed into one long and moves it over a laid-out text. Whenever it touches
 * textLayout it converts between original and transformed offsets through offsetMapping. Queries
 * return null when there is no layout, and each move writes its result through setSelection as a
 * collapsed cursor. moveVertically records a horizontal position in state on its first call, and
 * the boundary and line moves reset it to null.
 */
package text.selection;

import app.text.AnnotatedText;
import app.text.TextRangeUtils;
import textinput.OffsetMapping;
import app.tracking.AnalyticsTracker;
import app.coroutine2.CoroutineSupport;
import app.snapshot.SnapshotVersion;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Moves the cursor and the selection over a text layout.
 *
 * The selection is a packed range that starts out as [anchor]; [latestText] starts out as [text].
 *
 * @param text the text the selection applies to
 * @param anchor the packed range the selection starts from
 * @param textLayout the text layout, or null when there is none
 * @param offsetMapping the mapping between original and transformed offsets
 * @param state holds the horizontal position kept while moving between lines
 */
public abstract class TextSelectionController {

    public final AnnotatedText text;
    public final long anchor;
    public final androidx.compose.ui.text.f_2 textLayout;
    public final OffsetMapping offsetMapping;
    public final AutoRenewCardState state;
    /**
     * Mutable packed range; its lower 32 bits are read as the cursor end by getCursorOffset and
     * extendSelectionFromAnchor.
     */
    public long selection;

    public final AnnotatedText latestText;

    public TextSelectionController(
            AnnotatedText text,
            long anchor,
            androidx.compose.ui.text.f_2 textLayout,
            OffsetMapping offsetMapping,
            AutoRenewCardState state
    ) {
        this.text = text;
        this.anchor = anchor;
        this.textLayout = textLayout;
        this.offsetMapping = offsetMapping;
        this.state = state;
        this.selection = anchor;
        this.latestText = text;
    }

    /**
     * The lower 32 bits of selection, mapped into transformed offsets so the result can go
     * straight to textLayout.
     */
    public final int getCursorOffset() {
        return offsetMapping.originalToTransformed((int) (selection & 0xffffffffL));
    }

    public final Integer getLineStartOffset() {
        if (textLayout == null) return null;
        // Uses the smaller end, so a reversed range gives the same answer; the value is passed
        // through f and i in transformed space and then mapped back.
        int offset = TextRangeUtils.getMin(selection);
        int transformed = offsetMapping.originalToTransformed(offset);
        int lineStart = textLayout.f(transformed);
        int lineStartIndex = this.textLayout.i(lineStart);
        return offsetMapping.transformedToOriginal(lineStartIndex);
    }

    public final Integer getLineEndOffset() {
        if (textLayout == null) return null;
        // Mirrors getLineStartOffset but starts from the larger end of the selection.
        int offset = TextRangeUtils.getMax(selection);
        int transformed = offsetMapping.originalToTransformed(offset);
        int lineStart = textLayout.f(transformed);
        int lineEndIndex = this.textLayout.e(lineStart, true);
        return offsetMapping.transformedToOriginal(lineEndIndex);
    }

    public final Integer getNextWordStart() {
        if (this.textLayout == null) return null;
        int offset = getCursorOffset();
        while (true) {
            // At or past the end there is nothing further, so the text length is returned.
            if (offset >= this.text.text.length()) {
                return this.text.text.length();
            }
            // Clamps the probe to the last index so that l is never called with the text length.
            int boundedOffset = this.latestText.text.length() - 1;
            int safeOffset = offset > boundedOffset ? boundedOffset : offset;
            long boundaries = this.textLayout.l(safeOffset);
            // lower 32 bits of the packed word boundary
            int minOffset = (int) (boundaries & 0xffffffffL);
            // A lower half that is not beyond offset makes the search step right and retry; for
            // example, offset 4 with lower half 2 retries at 5.
            if (minOffset <= offset) {
                offset++;
            } else {
                return offsetMapping.transformedToOriginal(minOffset);
            }
        }
    }

    public final Integer getPreviousWordStart() {
        if (textLayout == null) return null;
        int offset = getCursorOffset();
        while (true) {
            if (offset <= 0) {
                return 0;
            }
            int boundedOffset = latestText.text.length() - 1;
            int safeOffset = offset > boundedOffset ? boundedOffset : offset;
            long boundaries = this.textLayout.l(safeOffset);
            // upper 32 bits of the packed word boundary
            int maxOffset = (int) (boundaries >> 32);
            // Mirror of the forward search: offset 6 with upper half 8 retries at 5, until some
            // upper half lies strictly before the probe.
            if (maxOffset >= offset) {
                offset--;
            } else {
                return offsetMapping.transformedToOriginal(maxOffset);
            }
        }
    }

    public final boolean isLtrAtCursor() {
        ResolvedTextDirection direction = textLayout == null
                ? null
                : textLayout.j(getCursorOffset());
        // With no layout the direction is null, which counts as left-to-right.
        return direction != ResolvedTextDirection.Rtl;
    }

    public final int moveVertically(androidx.compose.ui.text.f_2 textLayout, int selection) {
        var offset = getCursorOffset();
        var state = this.state;
        // The first vertical move stores field a of c's result; later calls reuse it so that
        // repeated moves aim at the same x.
        if (state.value == null) {
            var cursorRect = textLayout.c(offset);
            state.value = cursorRect.a;
        }
        // The selection argument is added as a delta to f's value for the cursor; a result below 0
        // gives 0, and one at or past layoutInput.f gives the text length.
        int transformedOffset = textLayout.f(offset) + selection;
        if (transformedOffset < 0) return 0;
        var layoutInput = textLayout.b;
        if (transformedOffset >= layoutInput.f) return this.latestText.text.length();
        float x = layoutInput.b(transformedOffset) - 1;
        float selectionX = state.value;
        // Snaps to e's result when the stored x is at or past h in left-to-right text, or at or
        // before g in right-to-left text.
        boolean shouldSnapToEdge = (isLtrAtCursor() && selectionX >= textLayout.h(transformedOffset))
                || (!isLtrAtCursor() && selectionX <= textLayout.g(transformedOffset));
        if (shouldSnapToEdge) return textLayout.e(transformedOffset, true);
        long point = SnapshotVersion.offsetOf(selectionX, x);
        int transformed = layoutInput.e(point);
        return offsetMapping.transformedToOriginal(transformed);
    }

    public final void moveToNextBoundary() {
        this.state.value = null;
        AnnotatedText annotatedText = this.latestText;
        if (annotatedText.text.length() > 0) {
            int currentOffset = TextRangeUtils.getMax(this.selection);
            String str = annotatedText.text;
            int selection = CoroutineSupport.nextLineEnd(currentOffset, str);
            // If the search lands on the current end, it retries one character later so that the
            // move advances, unless that end is the text length.
            if (selection == TextRangeUtils.getMax(this.selection) && selection != str.length()) {
                selection = CoroutineSupport.nextLineEnd(selection + 1, str);
            }
            setSelection(selection, selection);
        }
    }

    public final void moveToPreviousBoundary() {
        this.state.value = null;
        AnnotatedText annotatedText = this.latestText;
        if (annotatedText.text.length() > 0) {
            int currentGetMax = TextRangeUtils.getMax(this.selection);
            String str = annotatedText.text;
            int selection = CoroutineSupport.previousLineStart(currentGetMax, str);
            // The same retry backwards: landing on the current end searches again from one
            // character earlier, unless it is at 0.
            if (selection == TextRangeUtils.getMax(this.selection) && selection != 0) {
                selection = CoroutineSupport.previousLineStart(selection - 1, str);
            }
            setSelection(selection, selection);
        }
    }

    public final void moveToLineStart() {
        this.state.value = null;
        if (this.latestText.text.length() > 0) {
            Integer lineOffset = getLineStartOffset();
            // A null offset means there is no layout, so the selection stays unchanged.
            if (lineOffset != null) {
                int offset = lineOffset;
                setSelection(offset, offset);
            }
        }
    }

    public final void moveToLineEnd() {
        this.state.value = null;
        if (this.latestText.text.length() > 0) {
            Integer lineOffset = getLineEndOffset();
            if (lineOffset != null) {
                int offset = lineOffset;
                setSelection(offset, offset);
            }
        }
    }

    public final void extendSelectionFromAnchor() {
        if (this.latestText.text.length() <= 0) {
            return;
        }
        // Keeps anchor's upper 32 bits and the current selection's lower 32 bits, so the anchored
        // side returns while the moving side stays where it is.
        selection = AnalyticsTracker.packRange(
                (int) (anchor >> 32),
                (int) (selection & 0xffffffffL)
        );
    }

    public final void setSelection(int start, int end) {
        this.selection = AnalyticsTracker.packRange(start, end);
    }
}
