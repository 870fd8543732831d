/*
 * Row holder that keeps a HeadlineBindingBase binding and hands that binding's root view to
 * RecyclerView as the item view.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HeadlineBindingBase;

public final class HeaderViewHolder extends BaseViewHolder {
    public final HeadlineBindingBase binding;

    public HeaderViewHolder(HeadlineBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
