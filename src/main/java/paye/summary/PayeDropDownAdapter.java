/*
 * Array adapter for the PAYE drop-down that inflates each row from the dropdown_item layout and
 * supplies its own ItemFilter for filtering.
 */
package paye.summary;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

import app.filter.ItemFilter;
import uk.gov.ralvavo.ptcalc.R;

public final class PayeDropDownAdapter extends ArrayAdapter {

    public final ItemFilter itemFilter;

    public PayeDropDownAdapter(Context context, List items) {
        super(context, R.layout.dropdown_item, items);
        this.itemFilter = new ItemFilter();
    }

    /**
     * The same ItemFilter instance is returned on every call, in place of ArrayAdapter's built-in
     * filter.
     */
    @Override // android.widget.ArrayAdapter, android.widget.Filterable
    public final Filter getFilter() {
        return this.itemFilter;
    }
}
