/*
 * Wraps one inflated receipt row binding so the adapter can reach its views without looking them
 * up again.
 */
package app.receipts;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextRowBinding;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public ReceiptViewHolder(TextRowBinding textRowBinding) {
        super(textRowBinding.getRoot());
        this.binding = textRowBinding;
    }
}
