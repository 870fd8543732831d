package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of pdf_header_row (the PDF table's column titles): its root row. The two-argument inflate takes the parent's layout
 * parameters without attaching (the caller adds the view where it belongs).
 */
public final class PdfHeaderRowBinding implements ViewBinding {
    private final TableRow rootView;

    private PdfHeaderRowBinding(TableRow rootView) {
        this.rootView = rootView;
    }

    @Override
    public TableRow getRoot() {
        return rootView;
    }

    public static PdfHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PdfHeaderRowBinding((TableRow) inflater.inflate(R.layout.pdf_header_row, parent, false));
    }
}
