package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Help screen binding whose constructor takes the ScrollView directly instead of scanning a root
 * view.
 */
public final class BenefitsHelpBinding  extends ScrollViewBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at 0 because it has no initialiser, unlike the other bindings, which start at
     * -1. It stays at 0 until q sets it.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_content, 1);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_stop_claiming_benefits_content, 2);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_body_1, 3);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_body_2, 4);
    }
    
    public BenefitsHelpBinding(final Object o, final View view, final ScrollView scrollView) {
        super(o, view, scrollView);
    }
    
    @Override
    public void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void q() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It marks that a pass is pending.
            this.mDirtyFlags = 1L;
        }
        this.G();
    }
    
    @Override
    public boolean x(final int n, final int n2, final Object o) {
        return false;
    }
}
