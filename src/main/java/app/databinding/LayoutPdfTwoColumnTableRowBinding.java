/*
 * Binds a two-cell PDF table row by mapping its title and body ids to slots 1 and 2 and copying
 * them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of layout_pdf_two_column_table_row (a PDF table row): its title and body cells.
 */
public final class LayoutPdfTwoColumnTableRowBinding extends DirtyFlagBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.body_view, 2);
    }

    public final TextView titleView;
    public final TextView bodyView;

    public LayoutPdfTwoColumnTableRowBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LayoutPdfTwoColumnTableRowBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleView = (TextView) bindings[1];
        this.bodyView = (TextView) bindings[2];
        // The layout tag is cleared and the binding is recorded on the root; invalidateAll then
        // marks it dirty and requests a rebind, which executeBindings only clears.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
