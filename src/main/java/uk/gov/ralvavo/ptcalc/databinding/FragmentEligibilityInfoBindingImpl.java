/*
 * Wires the eligibility info screen: a root linear layout holding the error include, a container
 * holding the eligible and not-eligible includes, and a scroll view found by id. It binds no data
 * of its own; its pass only clears its flags and runs the three child bindings in turn. Each
 * child's change marks a bit through onFieldChange. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach all three children, so the screen is refreshed or tied to a
 * lifecycle as one unit.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentEligibilityInfoBindingImpl extends FragmentEligibilityInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root at slot 0 includes view_generic_error into slot 4, and the container
        // at slot 1 includes the eligible and not-eligible layouts into slots 2 and 3, in that
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_generic_error"},
            new int[] {4},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.view_generic_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_eligible_info", "layout_not_eligible_info"},
            new int[] {2, 3},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_eligible_info,
                uk.gov.ralvavo.ptcalc.R.layout.layout_not_eligible_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is found by id and goes into slot 5, the last slot.
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.scrollView, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentEligibilityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEligibilityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields match onFieldChange cases 0 to 2: the error layout, the
        // not-eligible layout and the eligible layout.
        super(bindingComponent, root, 3
            , (uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutEligibleInfoBinding) bindings[2]
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutNotEligibleInfoBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            );
        this.container.setTag(null);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.eligibleInfoLayout);
        setContainedBinding(this.notEligibleInfoLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, outside the three child bits 0x1, 0x2 and 0x4, so it marks a full
                // refresh apart from any one child's change.
                mDirtyFlags = 0x10L;
        }
        eligibleInfoLayout.invalidateAll();
        notEligibleInfoLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then the children in eligible, not-eligible, error order,
        // and returns at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eligibleInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (notEligibleInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding) object, fieldId);
            case 1 :
                return onChangeNotEligibleInfoLayout((uk.gov.ralvavo.ptcalc.databinding.LayoutNotEligibleInfoBinding) object, fieldId);
            case 2 :
                return onChangeEligibleInfoLayout((uk.gov.ralvavo.ptcalc.databinding.LayoutEligibleInfoBinding) object, fieldId);
        }
        // Any other local field id reports no change.
        return false;
    }
    private boolean onChangeErrorLayout(uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding ErrorLayout, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotEligibleInfoLayout(uk.gov.ralvavo.ptcalc.databinding.LayoutNotEligibleInfoBinding NotEligibleInfoLayout, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEligibleInfoLayout(uk.gov.ralvavo.ptcalc.databinding.LayoutEligibleInfoBinding EligibleInfoLayout, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eligibleInfoLayout.setLifecycleOwner(lifecycleOwner);
        notEligibleInfoLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The taken flags are never tested: whichever bit was set, all three children are run. For
        // example, flags of 0x2 from the not-eligible layout still lead to executeBindingsOn for
        // the eligible and error layouts too.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(eligibleInfoLayout);
        executeBindingsOn(notEligibleInfoLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): notEligibleInfoLayout
        flag 2 (0x4L): eligibleInfoLayout
    flag mapping end*/

    /** The layout declares no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
