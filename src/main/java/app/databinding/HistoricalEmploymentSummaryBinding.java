/*
 * Concrete historical employment binding that forwards its four views to
 * HistoricalEmploymentBinding and keeps the id-to-slot table for the details container, the
 * no-history inset and the view summary button. With no variables and no observed fields, rebind
 * state is a single dirtyFlags word. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class HistoricalEmploymentSummaryBinding extends HistoricalEmploymentBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 3 go to the details container, the no-history inset and the summary button,
        // in that order.
        viewIds = new SparseIntArray();
        HistoricalEmploymentSummaryBinding.viewIds.put(R.id.container_historical_employment_details, 1);
        HistoricalEmploymentSummaryBinding.viewIds.put(R.id.no_history_this_year_inset, 2);
        HistoricalEmploymentSummaryBinding.viewIds.put(R.id.view_summary_button, 3);
    }

    public HistoricalEmploymentSummaryBinding(Object obj, View view, SeparatedViewContainer separatedViewContainer, PrimaryCardView primaryCardView, InsetTextView insetTextView, SecondaryButton secondaryButton) {
        super(obj, view, separatedViewContainer, primaryCardView, insetTextView, secondaryButton);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
