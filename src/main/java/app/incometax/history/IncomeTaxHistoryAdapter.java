/*
 * Binds a raw list of TaxYearHistoryItem objects into a RecyclerView, one card per tax year.
 * onCreateViewHolder inflates the card layout into a HistoryViewHolder, and onBindViewHolder fills
 * it: the item's summary becomes the card title, and each HistoricalEmployment gets its own
 * inflated block of rows inside the card's container. An optional button gets a
 * ViewClickDispatcher built from onViewSummaryClicked and the item as its click listener. Because
 * holders are reused, binding clears and rebuilds the employment blocks every time, reading the
 * list and callback as they were given.
 */
package app.incometax.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.EmploymentRowsBaseBinding;
import app.databinding.HistoricalEmploymentBinding;
import app.taxcalc.DateUtils;
import app.text.TextResource;
import app.text.TextValue;
import app.ui.click.ViewClickDispatcher;

import java.util.Collection;
import java.util.List;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * IncomeTaxHistoryAdapter.java
 * Adapter for displaying a list of tax year historical information.
 */
public final class IncomeTaxHistoryAdapter extends RecyclerView.Adapter {
    public final List taxYearHistory;
    public final Function1<? super Integer, Unit> onViewSummaryClicked;

    /**
     * Only the list is null-checked here. A null callback is accepted now but makes
     * onBindViewHolder throw, since the callback is checked on every bind.
     */
    public IncomeTaxHistoryAdapter(List taxYearHistory, Function1<? super Integer, Unit> onViewSummaryClicked) {
        Intrinsics.checkNotNullParameter(taxYearHistory, "taxYearHistory");
        this.taxYearHistory = taxYearHistory;
        this.onViewSummaryClicked = onViewSummaryClicked;
    }

    @Override
    public final int getItemCount() {
        return this.taxYearHistory.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself;
        // attaching here would give the view a parent twice.
        HistoricalEmploymentBinding v = (HistoricalEmploymentBinding) DataBindingUtil.inflate(inflater,
                uk.gov.ralvavo.ptcalc.R.layout.item_income_tax_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
        return new HistoryViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is raw, so an element that is not a TaxYearHistoryItem fails here with a
        // ClassCastException.
        TaxYearHistoryItem item = (TaxYearHistoryItem) this.taxYearHistory.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        Function1<? super Integer, Unit> onViewSummaryClicked = this.onViewSummaryClicked;
        Intrinsics.checkNotNullParameter(onViewSummaryClicked, "onViewSummaryClicked");
        HistoricalEmploymentBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        String summary = item.summary.toText(context);
        binding.cardView.setTitle(summary);
        View view = binding.insetText;
        Intrinsics.checkNotNullExpressionValue(view, "noHistoryThisYearInset");
        List historicalEmployments = item.historicalEmployments;
        Collection collection = (Collection) historicalEmployments;
        // The inset is shown when there is nothing to list, the container otherwise
        view.setVisibility(collection == null || collection.isEmpty() ? View.VISIBLE : View.GONE);
        SeparatedViewContainer separatedViewContainer = binding.container;
        Intrinsics.checkNotNullExpressionValue(separatedViewContainer, "containerHistoricalEmploymentDetails");
        separatedViewContainer.setVisibility(!(collection == null || collection.isEmpty()) ? View.VISIBLE : View.GONE);
        // Holders are recycled, so blocks inflated for an earlier item must be cleared before this
        // item's employments are added; without this, rows would pile up across binds.
        separatedViewContainer.removeAllViews();
        if (historicalEmployments != null) {
            int index = 0;
            for (Object t : historicalEmployments) {
                int index2 = index + 1;
                // index only goes negative after wrapping past Integer.MAX_VALUE. The Kotlin
                // helper then throws instead of comparing a wrapped index against the last index
                // below.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                HistoricalEmployment historicalEmployment = (HistoricalEmployment) t;
                LayoutInflater from = LayoutInflater.from(context);
                // attachToRoot is true, so each block is added to the container as it is inflated,
                // in list order.
                EmploymentRowsBaseBinding inflate2 = (EmploymentRowsBaseBinding) DataBindingUtil.inflate(from,
                        uk.gov.ralvavo.ptcalc.R.layout.item_income_tax_history_historical_employment, separatedViewContainer, true);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                String resolve = historicalEmployment.employerName;
                inflate2.employmentTitle.setText(resolve);
                boolean hasPensionNumber = historicalEmployment.hasPensionNumber;
                MultiColumnRowView referenceRow = inflate2.endDateRow;
                TextValue pension;
                // Short-circuiting means pensionNumber is read only when hasPensionNumber is true.
                // A flagged employment whose pension value is null still falls back to the PAYE
                // reference branch.
                if (hasPensionNumber && (pension = historicalEmployment.pensionNumber).value != null) {
                    referenceRow.setText1(context.getString(uk.gov.ralvavo.ptcalc.common.R.string.paye_history_pension_number));
                    referenceRow.setText3(pension.resolve(context));
                    referenceRow.setText3ContentDescription(DateUtils.spaceBetweenChars(pension.resolve(context)));
                } else {
                    referenceRow.setText1(context.getString(uk.gov.ralvavo.ptcalc.common.R.string.paye_your_employment_title_employer_paye_reference));
                    referenceRow.setText1ContentDescription(context.getString(uk.gov.ralvavo.ptcalc.common.R.string.paye_employer_reference_accessibility));
                    TextValue payeReference = historicalEmployment.payeReference;
                    referenceRow.setText3(payeReference.resolve(context));
                    referenceRow.setText3ContentDescription(DateUtils.spaceBetweenChars(payeReference.resolve(context)));
                }
                // Earnings and tax deducted are TextResources turned to strings with toText, while
                // dates, descriptions and the status note are TextValues read with resolve; each
                // of these is dereferenced unconditionally.
                String earnings = historicalEmployment.earnings.toText(context);
                inflate2.taxableIncomeRow.setText3(earnings);
                String tax = historicalEmployment.taxDeducted.toText(context);
                inflate2.payrollRow.setText3(tax);
                String startDate = historicalEmployment.employmentStart.resolve(context);
                MultiColumnRowView multiColumnRowView2 = inflate2.taxCodeRow;
                multiColumnRowView2.setText3(startDate);
                multiColumnRowView2.setText3ContentDescription(historicalEmployment.employmentStartDescription.resolve(context));
                String endDate = historicalEmployment.employmentEnd.resolve(context);
                MultiColumnRowView startDateRow = inflate2.startDateRow;
                startDateRow.setText3(endDate);
                startDateRow.setText3ContentDescription(historicalEmployment.employmentEndDescription.resolve(context));
                String statusNote = historicalEmployment.statusNote.resolve(context);
                inflate2.incomeTaxRow.setText3(statusNote);
                // Every row but the last gets extra bottom spacing
                if (index != CollectionsKt.getLastIndex(historicalEmployments)) {
                    View historicalEmploymentItemLayout = inflate2.rowsLayout;
                    Intrinsics.checkNotNullExpressionValue(historicalEmploymentItemLayout, "historicalEmploymentItemLayout");
                    // Example: with three employments getLastIndex is 2, so blocks 0 and 1 get
                    // bottom padding of hmrc_spacing_16 and block 2 keeps its layout padding; a
                    // single employment gets none. The other three sides keep their current
                    // padding.
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_16);
                    historicalEmploymentItemLayout.setPadding(historicalEmploymentItemLayout.getPaddingLeft(), historicalEmploymentItemLayout.getPaddingTop(), historicalEmploymentItemLayout.getPaddingRight(), dimensionPixelSize);
                }
                index = index2;
            }
        }
        SecondaryButton secondaryButton = binding.summaryButton;
        Intrinsics.checkNotNull(secondaryButton);
        TextResource textResource = item.buttonText;
        // With no buttonText the button is hidden, and neither its text nor its listener is
        // touched in that case.
        secondaryButton.setVisibility(textResource != null ? View.VISIBLE : View.GONE);
        if (textResource != null) {
            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            secondaryButton.setText(textResource.toText(context2));
            secondaryButton.setOnClickListener(new ViewClickDispatcher(11, onViewSummaryClicked, item));
        }
    }
}
