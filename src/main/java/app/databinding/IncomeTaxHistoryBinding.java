/*
 * Binds the income tax history layout, which includes layout_paye_error as a nested binding, and
 * ties that nested binding's state to its own. The flag word uses two bits: 0x2 from invalidateAll
 * and 0x1 when local field 0 reports change id 0. executeBindings clears the word and then runs
 * the nested binding's pending work, and hasPendingBindings and invalidateAll consult the nested
 * binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import androidx.databinding.ViewDataBinding;

public final class IncomeTaxHistoryBinding extends HistoryBindingBase
{
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        // Seven slots; the view in slot 0 includes layout_paye_error, whose binding lands in slot
        // 1 and becomes errorLayout.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_paye_error"}, new int[]{1}, new int[]{R.layout.layout_paye_error});
        sViewsWithIds = new SparseIntArray();
        IncomeTaxHistoryBinding.sViewsWithIds.put(R.id.income_tax_history_content_scroll_view, 2);
        IncomeTaxHistoryBinding.sViewsWithIds.put(R.id.income_tax_history_layout, 3);
        IncomeTaxHistoryBinding.sViewsWithIds.put(R.id.title_paye_history, 4);
        IncomeTaxHistoryBinding.sViewsWithIds.put(R.id.employment_history_recycler_view, 5);
        IncomeTaxHistoryBinding.sViewsWithIds.put(R.id.download_income_tax_history_button, 6);
    }
    
    /** Inflates fragment_paye_income_tax_history (the income tax history screen) through the app's data-binder mapper. */
    public static IncomeTaxHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paye_income_tax_history, root, attachToRoot, null);
    }

    public IncomeTaxHistoryBinding(final View view) {
        this(view, mapBindings(null, view, 7, IncomeTaxHistoryBinding.sIncludes, IncomeTaxHistoryBinding.sViewsWithIds));
    }
    
    // Views are mapped from the layout once and handed to the base binding.
    private IncomeTaxHistoryBinding(final View view, final Object[] bindings) {
        // Slot 6 (the download button) is cast to IconButtonCardView, 5 to RecyclerView, 2 to
        // NestedScrollView and 1 to the included error binding; slots 3 and 4 are mapped but not
        // kept.
        super((Object)null, view, (IconButtonCardView)bindings[6], (RecyclerView)bindings[5], (NestedScrollView)bindings[2], (AbstractPayeErrorBinding)bindings[1]);
        ((FrameLayout)bindings[0]).setTag(null);
        // Makes this binding the parent of the included one, so the nested binding's rebind
        // requests are routed through this binding.
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.errorLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the error layout.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, dropping any pending 0x1; executeBindings treats every
            // non-zero value alike.
            this.mDirtyFlags = 2L;
        }
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onFieldChangeViewModel((AbstractPayeErrorBinding)o, n2);
    }
    
    private boolean onFieldChangeViewModel(final AbstractPayeErrorBinding abstractPayeErrorBinding, final int n) {
        // Only change id 0 sets bit 0x1 and reports a change; other ids return false without
        // marking anything.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
