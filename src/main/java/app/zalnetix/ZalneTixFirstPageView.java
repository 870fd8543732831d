/*
 * Renders the first page of an employment history PDF as an Android view. The constructor inflates
 * the first-page layout into this view and keeps its binding. setPdfViewState writes the logo,
 * name, formatted heading, address and nino into the header views, then rebuilds the employment
 * table from the items.
 */
package app.zalnetix;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SummaryTableBinding;
import app.text.TextResource;

import tables.EmploymentRowFactory;

import uk.gov.ralvavo.ptcalc.R;

public final class ZalneTixFirstPageView extends ConstraintLayout {
    public final SummaryTableBinding binding;

    public ZalneTixFirstPageView(Context context) {
        super(context, (AttributeSet) null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = SummaryTableBinding.BINDING_INDEX;
        // attachToRoot is true, so the layout is added as a child of this view.
        SummaryTableBinding paySummaryBinding = 
                (SummaryTableBinding) DataBindingUtil.inflate(inflater,
                        R.layout.pdf_paye_income_tax_history_first_page, this, true);
        Intrinsics.checkNotNullExpressionValue(paySummaryBinding, "inflate(...)");
        this.binding = paySummaryBinding;
    }

    public final void setPdfViewState(PayeIncomeTaxHistoryPdfFirstPageViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        SummaryTableBinding paySummaryBinding = this.binding;

        paySummaryBinding.iconImage.setImageResource(R.drawable.hmrc_tudor_crown_text_logo);
        // TextView.setText treats a null CharSequence as empty, so a null fullName, address or
        // nino shows as blank.
        paySummaryBinding.labelText.setText(viewState.fullName);

        // Same formatted heading as the additional page, with fullName as the argument.
        TextResource TextResource = new TextResource(uk.gov.ralvavo.ptcalc.common.R.string.paye_history_pdf_header_details_for,
                viewState.fullName, null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paySummaryBinding.valueText.setText(TextResource.toText(context));

        paySummaryBinding.titleText.setText(viewState.address);
        paySummaryBinding.amountText.setText(viewState.nino);

        TableLayout TableLayout = paySummaryBinding.rowTable;
        // Cleared before refilling, so a second call leaves exactly one row per item.
        TableLayout.removeAllViews();
        for (HistoricEmploymentItem employmentItem : (Iterable<HistoricEmploymentItem>) viewState.employmentItems) {
            Context context2 = TableLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            TableLayout.addView(EmploymentRowFactory.createRow(context2, TableLayout, employmentItem));
        }
    }
}
