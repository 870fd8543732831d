package app.accounts;

import Y6.d_2;

import app.databinding.HeadlineBindingBase;

/**
 * View holder for a header row; the binding is kept so its views can be filled in.
 */
public final class HeaderViewHolder extends BaseViewHolder {
    public final HeadlineBindingBase binding;

    public HeaderViewHolder(HeadlineBindingBase binding) {
        super(binding.root);
        d_2.u(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
