package app.payments.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.databinding.PreviousPaymentRowsBinding;
import app.text.TextResource;
import dates.DateTextResourceKt;
import formatting.DateUtils;
import kotlin.collections.CollectionsKt;
import uk.gov.ralvavo.ptcalc.R;

/**
 * A past year's payments grouped by the day they were paid (the map's order, newest first as its maker sorts them):
 * one item per day, holding one card per payment of that day (layout_previous_payment_card) with the employer and
 * date as its title and its taxable pay, Income Tax and National Insurance.
 */
public final class GroupPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Map.Entry<Calendar, List<Payment>>> groups;

    /** The map's keys are the days (Calendar), its values the lists of that day's payments (the view state's raw map). */
    @SuppressWarnings("unchecked")
    public GroupPaymentAdapter(@NonNull Map paymentsByDate) {
        this.groups = new ArrayList<>(((Map<Calendar, List<Payment>>) paymentsByDate).entrySet());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout day = new LinearLayout(parent.getContext());
        day.setOrientation(LinearLayout.VERTICAL);
        day.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(day) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout day = (LinearLayout) holder.itemView;
        Context context = day.getContext();
        // A recycled item drops the cards of the day it showed before.
        day.removeAllViews();
        for (Payment payment : groups.get(position).getValue()) {
            PreviousPaymentRowsBinding card = PreviousPaymentRowsBinding.inflate(LayoutInflater.from(context), day, true);
            String date = DateTextResourceKt.toTextResource(payment.date.getTime()).toText(context);
            card.title.setText(new TextResource(R.string.placeholder_one_line_body_text,
                    CollectionsKt.listOf(payment.employerName, date), null).toText(context));
            card.taxableRow.setText(context.getString(R.string.previous_payments_taxable_income), DateUtils.formatAmount(payment.amount, true, 0));
            card.incomeTaxRow.setText(context.getString(R.string.previous_payments_income_tax), DateUtils.formatAmount(payment.taxAmount, true, 0));
            // The binding's dateRow slot holds the National Insurance row (the first commit's binding passes its views so).
            card.dateRow.setText(context.getString(R.string.previous_payments_national_insurance), DateUtils.formatAmount(payment.nationalInsuranceAmount, true, 0));
        }
    }
}
