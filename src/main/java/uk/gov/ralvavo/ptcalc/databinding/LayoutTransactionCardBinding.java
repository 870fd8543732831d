package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * Abstract binding for a transaction card layout that exposes a title TextView and a
 * MultiColumnRowView, both handed in by the subclass constructor and kept in final fields.
 */
public abstract class LayoutTransactionCardBinding extends ViewDataBinding {
    public final TextView title;
    public final MultiColumnRowView row;

    public LayoutTransactionCardBinding(Object obj, View view, int i, TextView textView, MultiColumnRowView multiColumnRowView) {
        super(obj, view, i);
        this.title = textView;
        this.row = multiColumnRowView;
    }
}
