/*
 * Binds a ScrollView-rooted layout with a header card, body text and two switch rows, one for the
 * start and one for the end of the month. The constructor maps five slots and passes both switch
 * rows and the root to SwitchRowsBinding; it reads the header and body but does not keep them.
 * Dirty tracking is one flag. executeBindings and onFieldChange are protected here, while the
 * other overrides are public.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public final class MonthlyPreferenceBinding
        extends SwitchRowsBinding {
    /**
     * Slots 1 to 4 are the views with ids; slot 0 is the ScrollView root, making 5 slots in all.
     */
    public static final SparseIntArray ID_INDEX;
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.primary_header, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.text_body, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.start_of_the_month, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.end_of_the_month, 4);
    }

    public MonthlyPreferenceBinding(View view) {
        this(view, mapBindings(null, view, 5, null, ID_INDEX));
    }

    private MonthlyPreferenceBinding(View __boundView, Object[] object) {
        // The end-of-month row (4) comes first, then the root (0), then the start-of-month row
        // (3), to match SwitchRowsBinding's parameter order.
        super(null, __boundView, (SwitchRowView) object[4], (ScrollView) object[0], (SwitchRowView) object[3]);
        // Views of the layout that this binding does not keep
        PrimaryCardView primaryHeader = (PrimaryCardView) object[1];
        TextView textBody = (TextView) object[2];
        // Clears the root's tag once mapping is done, so setRootTag can then store this binding on
        // it.
        this.scrollView.setTag(null);
        setRootTag(__boundView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
            return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
