package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of pdf_first_page (the first page of the previous payments PDF): employer, amount, taxYear, table, totalMismatchWarning, mismatchText. The two-argument inflate takes the parent's layout
 * parameters without attaching (the caller adds the view where it belongs).
 */
public final class PdfFirstPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView employer;
    public final TextView amount;
    public final TextView taxYear;
    public final TableLayout table;
    public final View totalMismatchWarning;
    public final TextView mismatchText;


    private PdfFirstPageBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.employer = rootView.findViewById(R.id.pdf_employer);
        this.amount = rootView.findViewById(R.id.pdf_employer_title);
        this.taxYear = rootView.findViewById(R.id.pdf_tax_year);
        this.table = rootView.findViewById(R.id.pdf_table);
        this.totalMismatchWarning = rootView.findViewById(R.id.pdf_total_mismatch_warning);
        this.mismatchText = rootView.findViewById(R.id.pdf_mismatch_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PdfFirstPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PdfFirstPageBinding((ConstraintLayout) inflater.inflate(R.layout.pdf_first_page, parent, false));
    }
}
