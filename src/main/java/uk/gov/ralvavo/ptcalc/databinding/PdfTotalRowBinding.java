package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of pdf_total_row (the PDF table's totals): second, third, fourth. The two-argument inflate takes the parent's layout
 * parameters without attaching (the caller adds the view where it belongs).
 */
public final class PdfTotalRowBinding implements ViewBinding {
    private final TableRow rootView;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;


    private PdfTotalRowBinding(TableRow rootView) {
        this.rootView = rootView;
        this.second = rootView.findViewById(R.id.pdf_column_2);
        this.third = rootView.findViewById(R.id.pdf_column_3);
        this.fourth = rootView.findViewById(R.id.pdf_column_4);
    }

    @Override
    public TableRow getRoot() {
        return rootView;
    }

    public static PdfTotalRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PdfTotalRowBinding((TableRow) inflater.inflate(R.layout.pdf_total_row, parent, false));
    }
}
