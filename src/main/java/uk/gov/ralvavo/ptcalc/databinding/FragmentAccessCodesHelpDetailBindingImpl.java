/*
 * Binds the access-codes help detail layout, which has no variables and no observed fields. The
 * static block gives seventeen view ids the slots 1 to 17 of a bindings array, and slot 0 holds
 * the root. The public constructor builds that array from the root view. The private constructor
 * then passes the typed entries to the parent, tags the root with this binding and marks it dirty
 * through j. The only state is mDirtyFlags: j sets it, e clears it and h reports whether it is
 * non-zero.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.R;

public class FragmentAccessCodesHelpDetailBindingImpl extends FragmentAccessCodesHelpDetailBinding  {

    /**
     * Maps each layout view id to its index in the bindings array. Index 0 is not used here
     * because the private constructor reads the root from bindings[0].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296301, 1);
        sViewsWithIds.put(2131296292, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(2131296894, 4);
        sViewsWithIds.put(2131297099, 5);
        sViewsWithIds.put(2131297097, 6);
        sViewsWithIds.put(2131297093, 7);
        sViewsWithIds.put(2131297094, 8);
        sViewsWithIds.put(2131297095, 9);
        sViewsWithIds.put(2131297096, 10);
        sViewsWithIds.put(2131296893, 11);
        sViewsWithIds.put(2131296611, 12);
        sViewsWithIds.put(2131297532, 13);
        sViewsWithIds.put(2131297534, 14);
        sViewsWithIds.put(2131297533, 15);
        sViewsWithIds.put(2131297450, 16);
        sViewsWithIds.put(2131297449, 17);
    }
    /**
     * Starts at -1L, with every bit set, so h returns true until e clears it.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public FragmentAccessCodesHelpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array built here is read by the private constructor at indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentAccessCodesHelpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each later argument is
        // taken from the bindings array at its slot and cast to the type the parent expects, so
        // swapping two slots in sViewsWithIds would hand the parent the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress) bindings[1]
            , (uk.gov.ralvavo.components.molecule.warning.WarningView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[4]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[7]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[8]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[9]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[15]
            , (uk.gov.ralvavo.components.molecule.inset.InsetTextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so code holding
        // only the view can look up its binding.
        root.setTag(R$id.dataBinding, this);
        // Runs last, after every field is assigned, so the new binding starts marked dirty.
        j();
    }

    /**
     * Sets every dirty bit to zero, so h returns false until j runs again. The flags are all it
     * touches, since the layout binds no expressions.
     */
    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Overwrites the flags with exactly 0x1 and drops any other bits before calling s.
     */
    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    /**
     * Returns true while any bit is set and false only at 0. For example, it returns true right
     * after construction, when j has left 0x1, and false after e has cleared the flags.
     */
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id because no observed field exists here, so no change can
     * request a rebind.
     */
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
