/*
 * Binds a liability details card. The constructor maps four slots, passes the due-date heading, a
 * separated container and a totals row to PaymentHeadingBindingBase, and invalidates itself. A
 * single dirty flag records pending work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings only clears it, and no variables or field changes are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class LiabilityDetailsBinding extends PaymentHeadingBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.due_date_text, 1);
        sparseIntArray.put(R.id.liability_details_container, 2);
        sparseIntArray.put(R.id.total_multicolumn_row, 3);
    }

    public LiabilityDetailsBinding(final Object component, final View view) {
        // The component is cast to androidx's DataBindingComponent for mapping, so it must be null
        // or implement that interface; otherwise the constructor throws ClassCastException.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 4, null, VIEWS_WITH_IDS));
    }

    private LiabilityDetailsBinding(final Object component, final View view, final Object[] mapped) {
        super(component, view, (Heading5) mapped[1], (SeparatedViewContainer) mapped[2], (MultiColumnRowView) mapped[3]);
        ((MaterialCardView) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Assigned as 1, so repeated calls still leave a single pending pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

}
