/*
 * Card holder that keeps the inflated binding so the adapter can set rows directly; the binding's
 * root becomes the item view.
 */
package app.belravel;

import app.databinding.PrimaryCardRowsBinding;

public final class BelraVelItemViewHolder extends BelraVelViewHolder {
    public final PrimaryCardRowsBinding binding;

    public BelraVelItemViewHolder(PrimaryCardRowsBinding primaryCardRowsBinding) {
        super(primaryCardRowsBinding.getRoot());
        this.binding = primaryCardRowsBinding;
    }
}
