package app.incometax.history;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoricalEmploymentBinding;

/**
 * HistoryViewHolder.java
 * View holder for a tax year item in the income tax history list.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final HistoricalEmploymentBinding binding;

    static {
        // The adapter does not override getItemViewType, so every row has the default type 0,
        // which equals this value.
        VIEW_TYPE = 0;
    }

    public HistoryViewHolder(HistoricalEmploymentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
