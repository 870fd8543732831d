package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose only bound views are a container and a list. It declares no observable
 * local fields, so it passes 0 to the superclass.
 */
public abstract class ListLayoutBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;
    public final LinearLayout container;
    public final RecyclerView listView;

    public ListLayoutBinding(Object _bindingComponent, View _root, RecyclerView listView, LinearLayout container) {
        super(0, _root, _bindingComponent);
        this.listView = listView;
        this.container = container;
    }
}
