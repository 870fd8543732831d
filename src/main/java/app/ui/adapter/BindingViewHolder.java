/*
 * Holds the data-binding object with the row's root view, so an adapter can rebind a recycled row
 * through it.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
