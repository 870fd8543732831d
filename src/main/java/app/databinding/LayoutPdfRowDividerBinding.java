package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_pdf_row_divider (a PDF table's divider line): no views by id, nothing bound.
 */
public final class LayoutPdfRowDividerBinding extends DirtyFlagBinding {

    public LayoutPdfRowDividerBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates layout_pdf_row_divider through the app's data-binder mapper. */
    public static LayoutPdfRowDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_pdf_row_divider, root, attachToRoot, null);
    }
}
