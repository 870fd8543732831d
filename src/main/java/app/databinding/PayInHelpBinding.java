/*
 * Binds a help layout; the superclass keeps its ScrollView root and icon button, and the other
 * mapped views get no field. The layout has no variables or observed fields, so setVariable and
 * onFieldChange return false. dirtyFlags is the only state: invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

public final class PayInHelpBinding extends ScrollButtonBinding  {

    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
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

    /**
     * This only forwards to the superclass. dirtyFlags keeps its default 0 and invalidateAll is
     * not called, so an instance built through this constructor starts with no pending bindings.
     */
    public PayInHelpBinding(Object bindingComponent, View root, IconButton savingCalculatorButton, ScrollView savingsCalculatorContent) {
        super(bindingComponent, root, savingCalculatorButton, savingsCalculatorContent);
    }

    /** The layout's binding as the app's mapper makes it: of its seven slots the button (6) and the root scroll view. */
    public PayInHelpBinding(View view) {
        this(view, mapBindings(null, view, 7, null, viewIndexes));
    }

    /**
     * Slots 1 to 5 are mapped but dropped once the button (6) and the root (0) have been read.
     */
    private PayInHelpBinding(View view, Object[] bindings) {
        this(null, view, (IconButton) bindings[6], (ScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        this.scrollContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
