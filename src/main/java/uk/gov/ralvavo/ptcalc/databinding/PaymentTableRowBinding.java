package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of payment_table_row (one payment in the PDF table): first, second, third, fourth. The two-argument inflate takes the parent's layout
 * parameters without attaching (the caller adds the view where it belongs).
 */
public final class PaymentTableRowBinding implements ViewBinding {
    private final TableRow rootView;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;


    private PaymentTableRowBinding(TableRow rootView) {
        this.rootView = rootView;
        this.first = rootView.findViewById(R.id.pdf_column_1);
        this.second = rootView.findViewById(R.id.pdf_column_2);
        this.third = rootView.findViewById(R.id.pdf_column_3);
        this.fourth = rootView.findViewById(R.id.pdf_column_4);
    }

    @Override
    public TableRow getRoot() {
        return rootView;
    }

    public static PaymentTableRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PaymentTableRowBinding((TableRow) inflater.inflate(R.layout.payment_table_row, parent, false));
    }
}
