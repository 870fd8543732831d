/*
 * Keeps the data binding of one next-payment row: its root view goes to the RecyclerView
 * superclass, and the binding field lets the adapter reach the row's child views when an item is
 * bound.
 */
package app.payments.history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractNextPayableBinding;

public final class NextTaxablePaymentViewHolder extends RecyclerView.ViewHolder {

	@NonNull
	public final AbstractNextPayableBinding binding;

	public NextTaxablePaymentViewHolder(@NonNull final AbstractNextPayableBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
