package app.accounts;

import Y6.d_2;

import app.databinding.MultiColumnRowBase;

/**
 * View holder for an error row; the binding is kept so its views can be filled in.
 */
public final class ErrorViewHolder extends BaseViewHolder {
    public final MultiColumnRowBase binding;

    public ErrorViewHolder(MultiColumnRowBase binding) {
        super(binding.root);
        d_2.u(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
