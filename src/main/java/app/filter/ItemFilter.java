package app.filter;

import android.widget.Filter;

/**
 * The filter of the PAYE summary's period drop-down: it filters nothing, so the drop-down always
 * lists every period whatever its text field shows.
 */
public final class ItemFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        return new FilterResults();
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
    }
}
