/*
 * Binds the enable-biometrics layout, which observes no fields and computes no values. viewIdMap
 * places four views in slots 1 to 4 of a five-slot array, and slot 0 is read as the scroll view.
 * The constructor maps the views, tags the root with this binding and calls j(), which sets bit
 * 0x2 and calls s(); e() only clears the flags and h() reports whether any remain.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.google.firebase.crashlytics.R;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;

public class FragmentEnableBiometricsBindingImpl extends FragmentEnableBiometricsBinding {

    /**
     * Keys slots 1 to 4 by view id; the title id fills slot 2, which the constructor reads as the
     * Heading4.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        FragmentEnableBiometricsBindingImpl.viewIdMap.put(2131296761, 1);
        FragmentEnableBiometricsBindingImpl.viewIdMap.put(R.id.title, 2);
        FragmentEnableBiometricsBindingImpl.viewIdMap.put(2131296763, 3);
        FragmentEnableBiometricsBindingImpl.viewIdMap.put(2131296762, 4);
    }
    /**
     * Starts at -1 and is reset to 2 by the constructor's j(); since p never sets a bit, only j()
     * and e() change it.
     */
    public long dirtyFlags = -1L;

    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.s();
    }

    /**
     * Returns false for every field, so no change from an observed object can mark this binding
     * dirty.
     */
    public boolean p(final int n, final Object o, final int n2) {
        return false;
    }

    public FragmentEnableBiometricsBindingImpl(final DataBindingComponent DataBindingComponent, final View view) {
        // No includes are declared, so null is passed for them; the five slots are the root at
        // slot 0 plus the four mapped ids.
        final Object[] bindings = ViewDataBinding.m(DataBindingComponent, view, 5, null, viewIdMap);
        super(DataBindingComponent, view, 0, (LinearLayout) bindings[1], (SecondaryButton) bindings[4], (PrimaryButton) bindings[3], (ScrollView) bindings[0], (Heading4) bindings[2]);
        super.scrollView.setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        this.j();
    }
}
