/*
 * Callbacks for pointer-down and drag input, each returning a boolean, plus a state reset.
 */
package text.selection;

import app.pointer.PointerEvent;

public interface CursorDragListener {

    boolean onPointerDown(long pointerEvent, PointerEvent event);

    boolean onDrag(long longPressGraphicsLayer, DragEvent event);

    void clearState();
}
