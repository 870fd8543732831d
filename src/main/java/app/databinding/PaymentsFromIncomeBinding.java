/*
 * Binding for the help screen on payments from income, which binds no data and keeps only the root
 * scroll view. Its dirty flags start at 0 and only invalidateAll marks them; executeBindings
 * clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentsFromIncomeBinding extends PaymentsFromIncomeBindingBase {

    public static final SparseIntArray viewIdIndices;
    /**
     * Nothing sets this on construction, so hasPendingBindings is false until invalidateAll is
     * called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentsFromIncomeBinding(Object obj, View view, ScrollView scrollView) {
        super(obj, view, scrollView);
    }

    static {
        // Gives the card, two body texts and three bullets slots 1 to 6, leaving slot 0 for the
        // root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.payments_from_income_card, 1);
        viewIdIndices.put(R.id.payments_from_income_body_1_text, 2);
        viewIdIndices.put(R.id.payments_from_income_bullet_1_text, 3);
        viewIdIndices.put(R.id.payments_from_income_bullet_2_text, 4);
        viewIdIndices.put(R.id.payments_from_income_bullet_3_text, 5);
        viewIdIndices.put(R.id.payments_from_income_body_2_text, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }
}
