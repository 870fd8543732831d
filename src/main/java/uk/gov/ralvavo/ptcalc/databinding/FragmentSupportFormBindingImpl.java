/*
 * Binds a form layout that has no bound expressions. It fetches eight views by slot, tags the root
 * with itself and keeps a flag word. e() only clears the flags and p() accepts no field, so the
 * object serves as a holder of view references.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSupportFormBindingImpl extends FragmentSupportFormBinding  {

    /**
     * View ids map to slots 1 to 7. Slot 0 is the root, which the private constructor casts to
     * ScrollView.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        SparseIntArray tempViewIdIndexes;
        tempViewIdIndexes = new SparseIntArray();
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.contentLayout,1);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.supportedFileTypes,2);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.headingText,3);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.subjectInput,4);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.emailInput,5);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.messageInput,6);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.submitButton,7);
        viewIdIndexes = tempViewIdIndexes;
    }

    public FragmentSupportFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7, used by viewIdIndexes and by the casts below.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private FragmentSupportFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three inputs arrive in the order of slots 6, 4 and 5, whose ids are messageInput,
        // subjectInput and emailInput. So inputFirst holds the view with id messageInput, not
        // subjectInput. Slot 2, id supportedFileTypes, is passed as footerText.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[6]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[4]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[5]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flags at 0x1, so h() reports pending work until e() runs.
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // Overwrites any bits present; 0x1 is the only non-zero value this class ever sets.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
