package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

import binding.DataBindingUtil;

/**
 * Base for a label plus one multi-column value row.
 */
public abstract class TextRowBinding
        extends DataBindingUtil {
    public static final int INDEX_DEFAULT = 0;
    public final TextView labelText;
    public final MultiColumnRowView valueRow;

    public TextRowBinding(Object object, View __boundView, TextView labelText, MultiColumnRowView valueRow) {
        // No observed fields.
        super(0, __boundView, object);
        this.labelText = labelText;
        this.valueRow = valueRow;
    }
}
