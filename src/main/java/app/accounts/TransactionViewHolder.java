/*
 * Row holder that keeps a SingleTextBinding binding and hands that binding's root view to
 * RecyclerView as the item view.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SingleTextBinding;

public final class TransactionViewHolder extends BaseViewHolder {
    public final SingleTextBinding binding;

    public TransactionViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
