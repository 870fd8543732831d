/*
 * Concrete binding for a summary layout built on SummaryRowsBindingBase. Unlike the other
 * root-view constructors in this package, it threads a caller-supplied binding component through
 * mapBindings to the base class. The constructor takes the January and July summary rows, the root
 * ScrollView and the payment-dates button card from a seven-slot array, then clears the root's tag
 * and schedules a first rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public final class SummaryBindingImpl extends SummaryRowsBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sa_notification_container, 1);
        sViewsWithIds.put(R.id.sa_notification_heading, 2);
        sViewsWithIds.put(R.id.notification_body, 3);
        sViewsWithIds.put(R.id.january_summary_row, 4);
        sViewsWithIds.put(R.id.july_summary_row, 5);
        sViewsWithIds.put(R.id.why_two_payment_dates_button, 6);
    }

    public SummaryBindingImpl(Object bindingComponent, View root) {
        // The component is cast for mapBindings but passed on as an Object; a non-null value that
        // is not a DataBindingComponent fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SummaryBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base class as the ScrollView; the notification container,
        // heading and body in slots 1 to 3 are mapped but not passed on.
        super(bindingComponent, root
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[4]
            , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[6]
            );
        // Clearing the tag through summaryRowsContent works because it is the same object as bindings[0].
        this.summaryRowsContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
