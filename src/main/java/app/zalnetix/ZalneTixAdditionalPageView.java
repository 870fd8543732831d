/*
 * Renders one additional page of an employment history PDF as an Android view. The constructor
 * inflates the page layout into this view and keeps the returned binding. setPdfViewState then
 * fills the subtitle from the holder's name and rebuilds the employment table from the view
 * state's items.
 */
package app.zalnetix;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.EmploymentHistoryBindingBase;
import app.text.TextResource;

import tables.EmploymentRowFactory;

import uk.gov.ralvavo.ptcalc.R;

public final class ZalneTixAdditionalPageView extends ConstraintLayout {
    public final EmploymentHistoryBindingBase binding;

    public ZalneTixAdditionalPageView(Context context) {
        super(context, (AttributeSet) null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        int sdkVersion = EmploymentHistoryBindingBase.DEFAULT_VALUE;
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout
        // rather than being returned detached.
        EmploymentHistoryBindingBase employmentHistoryBinding = 
                (EmploymentHistoryBindingBase) DataBindingUtil.inflate(inflater,
                        R.layout.pdf_paye_income_tax_history_additional_page, this, true);
        Intrinsics.checkNotNullExpressionValue(employmentHistoryBinding, "inflate(...)");
        this.binding = employmentHistoryBinding;
    }

    public final void setPdfViewState(PayeIncomeTaxHistoryPdfAdditionalPageViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        EmploymentHistoryBindingBase employmentHistoryBinding = this.binding;

        TextView TextView = employmentHistoryBinding.subtitleText;
        // The subtitle is a formatted string resource with fullName as its argument, resolved to
        // text with this view's context.
        TextResource TextResource = new TextResource(uk.gov.ralvavo.ptcalc.common.R.string.paye_history_pdf_header_details_for,
                viewState.fullName, null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TextView.setText(TextResource.toText(context));

        TableLayout TableLayout = employmentHistoryBinding.employmentTable;
        // Clearing first makes repeated calls replace the rows rather than append duplicates.
        TableLayout.removeAllViews();
        // Each list element is cast to HistoricEmploymentItem, so the list must hold only that
        // type. One row is added per item, in list order, with the table as parent.
        for (HistoricEmploymentItem employmentItem : (Iterable<HistoricEmploymentItem>) viewState.employmentItems) {
            Context context2 = TableLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            TableLayout.addView(EmploymentRowFactory.createRow(context2, TableLayout, employmentItem));
        }
    }
}
