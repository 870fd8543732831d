/*
 * RecyclerView row holder that hands the row binding's root view to the base holder and keeps the
 * binding and a non-null onEmploymentClick value as public fields.
 */
package paye.summary2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryRowBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class EmploymentViewHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBinding2 binding;
    public final i8.c_2 onEmploymentClick;

    public EmploymentViewHolder(SummaryRowBinding2 binding, i8.c_2 onEmploymentClick) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onEmploymentClick, "onEmploymentClick");
        this.binding = binding;
        this.onEmploymentClick = onEmploymentClick;
    }
}
