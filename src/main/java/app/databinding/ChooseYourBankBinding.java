/*
 * Binds the bank-choice screen: one mapBindings pass over the view tree fills nine slots, and the
 * constructor hands those views to the base class. Slot 1 holds the binding of an included error
 * layout, which is stored as content. Every lifecycle, invalidation, pending-check and execute
 * call on this binding is passed on to content. The only state is dirtyFlags, guarded by
 * synchronizing on this. A change that content reports sets a bit that stays until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.ptcalc.R;

public final class ChooseYourBankBinding extends ChooseYourBankListScreenBaseBinding
{
    /**
     * Slot 0, the root FrameLayout, holds one included layout, and that layout's binding lands in
     * slot 1 of the nine-slot array. The constructor passes that slot to the base as content.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot, 2 to 8, so mapBindings can store every found view at a known
     * index for the constructor's casts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 (all bits set). Bit 0x1 marks a change reported by content, and invalidateAll
     * sets it to 2. Zero means nothing is pending. Read and written only while holding this
     * object's lock.
     */
    public long dirtyFlags;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        ChooseYourBankBinding.INCLUDES.setIncludes(0, new String[] { "layout_self_assessment_error" }, new int[] { 1 }, new int[] { R.layout.layout_self_assessment_error });
        VIEWS_WITH_IDS = new SparseIntArray();
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.scroll_view, 2);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.choose_your_bank_layout, 3);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.title_body, 4);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.banks, 5);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.bank_not_listed, 6);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.get_bank_full_screen_error, 7);
        ChooseYourBankBinding.VIEWS_WITH_IDS.put(R.id.get_bank_error_status_view, 8);
    }
    
    public ChooseYourBankBinding(Object component, final View view) {
        // The public constructor cannot hold a local array before calling this(...), so it builds
        // the nine-slot array inline and passes it to the private constructor.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChooseYourBankBinding(Object component, final View view, final Object[] mapBindings) {
        // Slots are passed by type, not in index order: 6 button, 5 list, 1 included binding, 8
        // status view, 7 scroll view, 2 nested scroll view.
        super(component, view, (SecondaryButton)mapBindings[6], (RecyclerView)mapBindings[5], (ErrorContentBindingBase)mapBindings[1], (StatusView)mapBindings[8], (ScrollView)mapBindings[7], (NestedScrollView)mapBindings[2]);
        this.dirtyFlags = -1L;
        ViewDataBinding includedContent = this.content;
        // Links the included binding to this one before the first invalidateAll, so the parent and
        // child are connected when the first bind runs.
        setContainedBinding(includedContent);
        ((FrameLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Marks both this binding and content dirty and requests a rebind, so the first frame
        // binds everything.
        this.invalidateAll();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included binding has its own owner, so it is set here explicitly or its observers
        // would have no lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before content binds means any change reported while content runs sets the
            // flag again for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.content);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Only the flag check is made under the lock. The content check runs after it is released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 differs from the content-change bit 0x1, so a full invalidation and a child
            // change can be told apart.
            this.dirtyFlags = 2L;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Content is the only observed local field, at id 0. Any other id is ignored and returns
        // false.
        if (n != 0) {
            return false;
        }
        return this.onChangeContent((ErrorContentBindingBase)o, n2);
    }
    
    private boolean onChangeContent(final ErrorContentBindingBase fullScreenErrorBinding, final int n) {
        // Only change id 0 counts. For example, content reports id 0, then dirtyFlags becomes 2 |
        // 1 = 3 and hasPendingBindings stays true until the next executeBindings.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }
}
