/*
 * Binds a layout whose root scroll view holds a title, a body and a button container, none of
 * which has expressions to evaluate. mapBindings collects four views using the ids listed below.
 * The constructor passes the container, title and body up to FragmentExpandedInfoMessageBinding,
 * keeps the root itself, and schedules one rebind that only clears the dirty flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpandedInfoMessageBindingImpl extends FragmentExpandedInfoMessageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold title, body and button container. The constructor reads them back by
        // these indexes, so the two must be edited together.
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.content_title, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.content_body, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.buttons_container, 3);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentExpandedInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count: the root at index 0 plus the three ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentExpandedInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view, so the view no longer
        // carries that bookkeeping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so library lookups that start from the view can find
        // the binding again.
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
