/*
 * Custom ConstraintLayout that inflates the pdf_payment_status layout into itself. It also builds
 * extra rows from two separate layouts: a divider and a two-column title/body row. The row
 * factories return detached views, so a caller decides where in the hierarchy to add them.
 */
package app.payment.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutPdfRowDividerBinding;
import app.databinding.LayoutPdfTwoColumnTableRowBinding;
import app.databinding.PdfPaymentStatusBinding;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.R;

public final class PdfPaymentStatusView extends ConstraintLayout{
    
    public final PdfPaymentStatusBinding binding;
    
    public PdfPaymentStatusView(Context context){
        super(context, null, 0, 0);
        
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view; the binding
        // is kept for later access to it.
        PdfPaymentStatusBinding inflate = (PdfPaymentStatusBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.pdf_payment_status, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }
    
    public final View createRowDivider(){
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // Passing this view as parent with attachToRoot false gives the row layout params from
        // this view without adding it, so the caller must add the returned view.
        LayoutPdfRowDividerBinding inflate = (LayoutPdfRowDividerBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.layout_pdf_row_divider, this, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
    
    public final View createTwoColumnRow(String str, String str2){
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        LayoutPdfTwoColumnTableRowBinding inflate = (LayoutPdfTwoColumnTableRowBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.layout_pdf_two_column_table_row, this, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The first string fills the title column and the second fills the body column.
        inflate.titleView.setText(str);
        inflate.bodyView.setText(str2);
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
