package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of item_historic_paye_pensions: the row's summary view and the container the adapter hides under the last
 * row.
 */
public final class ItemHistoricPayePensionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SummaryRowView summaryRow;
    public final View rowContainer;

    private ItemHistoricPayePensionsBinding(LinearLayout rootView, SummaryRowView summaryRow, View rowContainer) {
        this.rootView = rootView;
        this.summaryRow = summaryRow;
        this.rowContainer = rowContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHistoricPayePensionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_historic_paye_pensions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemHistoricPayePensionsBinding((LinearLayout) root, root.findViewById(R.id.summary_row),
                // the divider under the row: the summary row's own layout also holds a row_container, found first by id
                ((LinearLayout) root).getChildAt(1));
    }
}
