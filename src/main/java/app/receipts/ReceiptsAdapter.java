/*
 * Feeds a fixed list of PaymentReceipt rows to a RecyclerView. onCreateViewHolder inflates a row
 * layout into a ReceiptViewHolder, and onBindViewHolder fills that row from the receipt at the
 * given position. The list is kept as passed in, so the row count always follows its current size.
 */
package app.receipts;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.TextRowBinding;

import app.text.TextResource;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class ReceiptsAdapter extends RecyclerView.Adapter {
    public final List receipts;

    public ReceiptsAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "receipts");
        this.receipts = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The list is stored by reference, so changes made to it elsewhere show up here only after
        // the adapter is notified.
        return this.receipts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only ReceiptViewHolder instances.
        ReceiptViewHolder viewHolder2 = (ReceiptViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        PaymentReceipt paymentReceipt = (PaymentReceipt) this.receipts.get(position);
        Intrinsics.checkNotNullParameter(paymentReceipt, "item");
        TextRowBinding textRowBinding = viewHolder2.binding;
        Context context = textRowBinding.getRoot().getContext();
        // Turns the stored resource id into text; an id with no matching string makes getString
        // throw.
        String string = context.getString(paymentReceipt.description);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        MultiColumnRowView multiColumnRowView = textRowBinding.valueRow;
        multiColumnRowView.setText1(string);
        multiColumnRowView.setText2(paymentReceipt.amount);
        TextResource textResource = paymentReceipt.date;
        // A receipt without a date passes null, which clears any label left over from a recycled
        // row instead of showing a stale date.
        textRowBinding.labelText.setText(textResource != null ? textResource.toText(context) : null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params are resolved.
        TextRowBinding textRowBindingInflate = (TextRowBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_simple_assessment_receipt, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(textRowBindingInflate, "inflate(...)");
        return new ReceiptViewHolder(textRowBindingInflate);
    }
}
