/*
 * RecyclerView holder for a donut summary row, keeping only its binding for the adapter to fill.
 */
package app.paye.youremployment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DonutSummaryBinding;

import java.util.ArrayList;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final DonutSummaryBinding binding;

    public SimpleViewHolder(DonutSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        new ArrayList();
    }
}
