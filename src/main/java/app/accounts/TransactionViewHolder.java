package app.accounts;

import Y6.d_2;

import app.databinding.SingleTextBinding;

/**
 * View holder for a transaction row; the binding is kept so its views can be filled in.
 */
public final class TransactionViewHolder extends BaseViewHolder {
    public final SingleTextBinding binding;

    public TransactionViewHolder(SingleTextBinding binding) {
        super(binding.root);
        d_2.u(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
