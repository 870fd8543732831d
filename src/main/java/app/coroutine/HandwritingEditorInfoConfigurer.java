/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor accepts and which of
 * those it can preview. Callers use one shared instance.
 */
package app.coroutine;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import app.collections.Preconditions;
import app.tracking.AnalyticsTracker;

public final class HandwritingEditorInfoConfigurer {
    public static final HandwritingEditorInfoConfigurer instance = new HandwritingEditorInfoConfigurer();

    public final void applySupportedGestures(EditorInfo editorInfo) {
        // Seven gesture types are accepted: select, delete, the range forms of both,
        // join-or-split, insert and remove-space.
        editorInfo.setSupportedHandwritingGestures(Preconditions.collectionOf(new Class[]{
                SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class,
                JoinOrSplitGesture.class, InsertGesture.class,
                RemoveSpaceGesture.class
        }));
        // Previews are declared only for the four select and delete gestures, which are a subset
        // of those accepted.
        editorInfo.setSupportedHandwritingGesturePreviews(AnalyticsTracker.setOf(
                new Class[]{
                        SelectGesture.class, DeleteGesture.class,
                        SelectRangeGesture.class, DeleteRangeGesture.class
                }));
    }
}
