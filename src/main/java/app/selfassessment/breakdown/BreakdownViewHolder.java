/*
 * Wraps one inflated card binding so the adapter can reach the card's heading, payment container
 * and total row when it binds a position.
 */
package app.selfassessment.breakdown;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentHeadingBindingBase;

public final class BreakdownViewHolder extends RecyclerView.ViewHolder {

    public final PaymentHeadingBindingBase binding;

    public BreakdownViewHolder(PaymentHeadingBindingBase paymentHeadingBindingBase) {
        super(paymentHeadingBindingBase.getRoot());
        this.binding = paymentHeadingBindingBase;
    }
}
