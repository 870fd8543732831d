/*
 * Base type that holds a label text view and a multi-column row view in final fields, stored as
 * given. It tells ViewDataBinding it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final TextView labelText;
    public final MultiColumnRowView valueRow;

    public TextRowBinding(Object object, View __boundView, TextView labelText, MultiColumnRowView valueRow) {
        super(object, __boundView, 0);
        this.labelText = labelText;
        this.valueRow = valueRow;
    }
}
