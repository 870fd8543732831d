/*
 * Row holder that keeps a MultiColumnRowBase binding and hands that binding's root view to
 * RecyclerView as the item view.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.MultiColumnRowBase;

public final class ErrorViewHolder extends BaseViewHolder {
    public final MultiColumnRowBase binding;

    public ErrorViewHolder(MultiColumnRowBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
