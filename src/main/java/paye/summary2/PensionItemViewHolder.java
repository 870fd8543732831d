package paye.summary2;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryRowBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one pension entry. It uses the base row binding, unlike the employment holder.
 */
public final class PensionItemViewHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBindingBase binding;
    public final Function1 onPensionItemClick;

    public PensionItemViewHolder(SummaryRowBindingBase binding, Function1 onPensionItemClick) {
        super(binding.getRoot());
        // Only the callback is checked for null; a null binding fails first at binding.getRoot() in the
        // super call.
        Intrinsics.checkNotNullParameter(onPensionItemClick, "onPensionItemClick");
        this.binding = binding;
        this.onPensionItemClick = onPensionItemClick;
    }
}
