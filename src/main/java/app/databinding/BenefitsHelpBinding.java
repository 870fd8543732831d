/*
 * Binds a help layout with no variables to a base that keeps only a ScrollView. Five slots are
 * mapped, but only slot 0 reaches the base class; the four content ids take part in the mapping
 * only. The single flag is set by invalidateAll before a rebind request, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

public final class BenefitsHelpBinding  extends ScrollViewBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer: through the three-argument constructor it stays 0, so hasPendingBindings
     * is false until invalidateAll; the one-argument constructor sets -1 and then 1.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_content, 1);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_stop_claiming_benefits_content, 2);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_body_1, 3);
        BenefitsHelpBinding.sViewsWithIds.put(R.id.hts_help_if_stop_claiming_benefits_body_2, 4);
    }
    
    /**
     * Only passes the parts on; unlike the one-argument constructor it neither clears tags, tags
     * the root nor invalidates.
     */
    public BenefitsHelpBinding(final Object o, final View view, final ScrollView scrollView) {
        super(o, view, scrollView);
    }

    /** The layout's binding as the app's mapper makes it: of its five slots only the root scroll view is kept. */
    public BenefitsHelpBinding(final View view) {
        this(null, view, (ScrollView) mapBindings(null, view, 5, null, sViewsWithIds)[0]);
        this.mDirtyFlags = -1L;
        // Clears the scroll view's layout tag before setRootTag tags the root with this binding.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
