/*
 * Concrete binding for the next payable card. It receives its views ready-made through the
 * constructor rather than mapping them from the view tree. The binding methods set, clear and test
 * a dirtyFlags field under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class NextPayableBinding extends AbstractNextPayableBinding {
    /**
     * The ids use slots 1 to 3, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.next_payable_next_payment_date, 1);
        viewIdMap.put(R.id.next_payable_income_tax_row, 2);
        viewIdMap.put(R.id.next_payable_national_insurance_row, 3);
    }

    public NextPayableBinding(Object obj, View view, HeadlineCardView headlineCardView, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, TextView textView) {
        // dirtyFlags keeps its default of 0 here and invalidateAll is not called. As a result,
        // hasPendingBindings reports false until something calls invalidateAll.
        super(obj, view, headlineCardView, multiColumnRowView, multiColumnRowView2, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
