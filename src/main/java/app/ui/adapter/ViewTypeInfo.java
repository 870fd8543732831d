/*
 * Pairs a layout resource id with the exact item class that is drawn with that layout.
 */
package app.ui.adapter;

public final class ViewTypeInfo {
    public final int layoutId;
    public final Class modelClass;

    public ViewTypeInfo(int layoutId, Class modelClass) {
        this.layoutId = layoutId;
        this.modelClass = modelClass;
    }
}
