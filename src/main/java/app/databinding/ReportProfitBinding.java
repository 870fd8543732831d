/*
 * Binds a card holding a warning view and a button for reporting profit, through
 * PrimaryButtonCardBindingBase. mDirtyFlags starts at 0 here; the mapping constructor sets it to
 * -1 only after the field constructor returns, and invalidateAll then narrows it to 1.
 * executeBindings clears it, hasPendingBindings reads it, and no variables or observed fields are
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

public final class ReportProfitBinding extends PrimaryButtonCardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.report_profit_warning_view, 1);
        sViewsWithIds.put(R.id.button_report_profit, 2);
    }

    public ReportProfitBinding(Object bindingComponent, View root, PrimaryButton primaryButtonPar1, MaterialCardView cardPar1, WarningView warningPar1) {
        super(bindingComponent, root, primaryButtonPar1, cardPar1, warningPar1);
    }

    /** Looks the views up in an inflated fragment_tax_credits_report_profit, in the order the app's mapper passes them. */
    public ReportProfitBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ReportProfitBinding(View view, Object[] bindings) {
        // Slot 0, the root, becomes the card, later reached as cardView; slot 1 is the warning and
        // slot 2 the button, passed in the order button, card, warning.
        this(null, view, (PrimaryButton) bindings[2], (MaterialCardView) bindings[0], (WarningView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
