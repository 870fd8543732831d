package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for the report-profit card; its views are handed in directly instead of being looked up
 * from an id map.
 */
public final class ReportProfitBinding extends PrimaryButtonCardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0 rather than -1, and no constructor here calls q(), so m() reports clean until
     * q() is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.report_profit_warning_view, 1);
        sViewsWithIds.put(R.id.button_report_profit, 2);
    }

    /**
     * Unlike the other bindings, this constructor neither sets the root tag nor calls J or q.
     */
    public ReportProfitBinding(Object bindingComponent, View root, PrimaryButton primaryButtonPar1, MaterialCardView cardPar1, WarningView warningPar1) {
        super(bindingComponent, root, primaryButtonPar1, cardPar1, warningPar1);
    }

    @Override
    public final void f() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
