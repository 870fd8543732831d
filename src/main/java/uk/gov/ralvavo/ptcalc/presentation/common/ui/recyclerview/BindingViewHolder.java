/*
 * Holds a data binding as a RecyclerView view holder whose item view is the binding's root.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
	public final T binding;

	public BindingViewHolder(T binding) {
		super(binding.getRoot());

		this.binding = binding;
	}
}
