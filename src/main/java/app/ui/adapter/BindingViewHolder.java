package app.ui.adapter;

import binding.LayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the generated binding so onBindViewHolder can reach the inflated views without looking
 * them up again.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public BindingViewHolder(LayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
