package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The savings calculator's header (layout view_savings_calculator_header) as SliderBindingBase, the form its header view
 * reads: the subtract and add buttons at the slider's ends, the title above it, the amount a month as its heading.
 */
public final class SavingsCalculatorHeaderBinding extends SliderBindingBase {

    public SavingsCalculatorHeaderBinding(View root) {
        super(null, root, (ImageView) root.findViewById(R.id.savings_calculator_subtract), (AppCompatSeekBar) root.findViewById(R.id.savings_calculator_slider),
                (ImageView) root.findViewById(R.id.savings_calculator_add), (TextView) root.findViewById(R.id.savings_calculator_title),
                (Heading4) root.findViewById(R.id.savings_calculator_amount), (TextView) root.findViewById(R.id.savings_calculator_a_month));
    }

    /** Inflates the header into its view (attached, as the header view does). */
    public static SavingsCalculatorHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_savings_calculator_header, parent, true);
        return new SavingsCalculatorHeaderBinding(parent.getChildAt(parent.getChildCount() - 1));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
