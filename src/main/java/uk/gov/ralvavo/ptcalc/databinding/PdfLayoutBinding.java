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
 * View binding of pdf_layout (a further page of the previous payments PDF): second, totalMismatchWarning, fourth. The two-argument inflate takes the parent's layout
 * parameters without attaching (the caller adds the view where it belongs).
 */
public final class PdfLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TableLayout second;
    public final View totalMismatchWarning;
    public final TextView fourth;


    private PdfLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.second = rootView.findViewById(R.id.pdf_table);
        this.totalMismatchWarning = rootView.findViewById(R.id.pdf_total_mismatch_warning);
        this.fourth = rootView.findViewById(R.id.pdf_mismatch_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PdfLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PdfLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.pdf_layout, parent, false));
    }
}
