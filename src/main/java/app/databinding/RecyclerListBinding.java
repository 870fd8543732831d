/*
 * Base type for a binding whose layout holds one RecyclerView, kept in a final field. It tells
 * ViewDataBinding it observes no local fields, so there are no field changes for subclasses to
 * report.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object object, View __boundView, RecyclerView recyclerView) {
        super(object, __boundView, 0);
        this.recyclerView = recyclerView;
    }
}
