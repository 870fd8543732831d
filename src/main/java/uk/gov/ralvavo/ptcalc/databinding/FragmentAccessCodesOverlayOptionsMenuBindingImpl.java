/*
 * Binds the options menu layout, which has a ScrollView root at slot 0 and three ids at slots 1 to
 * 3. It has no includes, variables or observed fields. Its only state is mDirtyFlags:
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public class FragmentAccessCodesOverlayOptionsMenuBindingImpl extends FragmentAccessCodesOverlayOptionsMenuBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_access_code_name, 1);
        sViewsWithIds.put(R.id.continue_button, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView rootView;

    public FragmentAccessCodesOverlayOptionsMenuBindingImpl(android.view.View root) {
        // Maps four slots, the root plus three ids. It passes no component and no includes.
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private FragmentAccessCodesOverlayOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[2]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Has nothing to bind, so resetting the flags to 0 is all a pass does, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variable id because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
