package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for a layout with no bound variables, so it tracks only whether a first rebind is still
 * pending.
 */
public final class PayInHelpBinding extends ScrollButtonBinding  {

    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    /**
     * Zero means the views match the data; any other value means a rebind is due.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.hts_help_pay_in_content, 1);
        viewIndexes.put(R.id.hts_help_pay_in_body_1, 2);
        viewIndexes.put(R.id.hts_help_pay_in_body_2, 3);
        viewIndexes.put(R.id.hts_help_pay_in_body_3, 4);
        viewIndexes.put(R.id.hts_help_pay_in_body_4, 5);
        viewIndexes.put(R.id.savings_calculator_button, 6);
    }

    public PayInHelpBinding(Object bindingComponent, View root, IconButton savingCalculatorButton, ScrollView savingsCalculatorContent) {
        super(bindingComponent, root, savingCalculatorButton, savingsCalculatorContent);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty and then asks G to schedule a rebind; the flag is set first so the
     * scheduled pass sees it.
     */
    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
