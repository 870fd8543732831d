/*
 * Binds a layout to four views found by id: the constructor resolves them once through
 * mapBindings, hands them to the base class and tags the root so the library can find this binding
 * from it. A single dirty flag tracks binding state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentFenteLinBonusesBindingImpl extends FragmentFenteLinBonusesBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131296918, 2);
        sViewsWithIds.put(2131296917, 3);
        sViewsWithIds.put(2131297383, 4);
    }

    public FragmentFenteLinBonusesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots. Slot 0 is the root, and each id key in sViewsWithIds fills
        // the slot it maps to, so the four entries fill slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFenteLinBonusesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView) bindings[3]
            , (uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.IconButton) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, and this call leaves it
        // at 1, so hasPendingBindings stays true until the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
