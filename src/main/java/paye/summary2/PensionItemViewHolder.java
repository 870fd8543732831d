package paye.summary2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryRowBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one pension entry. It uses the base row binding, unlike the employment holder.
 */
public final class PensionItemViewHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBindingBase binding;
    public final i8.c_2 onPensionItemClick;

    public PensionItemViewHolder(SummaryRowBindingBase binding, i8.c_2 onPensionItemClick) {
        super(binding.root);
        // Only the callback is checked for null; a null binding fails first at binding.root in the
        // super call.
        Intrinsics.checkNotNullParameter(onPensionItemClick, "onPensionItemClick");
        this.binding = binding;
        this.onPensionItemClick = onPensionItemClick;
    }
}
