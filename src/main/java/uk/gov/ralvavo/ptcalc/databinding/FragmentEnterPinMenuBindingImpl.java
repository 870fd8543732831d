/*
 * Binds the enter-PIN menu layout, which observes nothing and computes no values. viewIdMap places
 * four buttons in slots 1 to 4, slot 0 is read as the LinearLayout root, and the constructor hands
 * the typed views to the base class. dirtyFlags is set to 1 by j() at the end of construction and
 * cleared by e(); h() reports whether it is nonzero.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public class FragmentEnterPinMenuBindingImpl extends FragmentEnterPinMenuBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        FragmentEnterPinMenuBindingImpl.viewIdMap.put(2131296296, 1);
        FragmentEnterPinMenuBindingImpl.viewIdMap.put(2131296841, 2);
        FragmentEnterPinMenuBindingImpl.viewIdMap.put(2131297453, 3);
        FragmentEnterPinMenuBindingImpl.viewIdMap.put(2131296635, 4);
    }
    /**
     * Starts at -1, every bit set; afterwards only j(), which sets 1, and e(), which sets 0, write
     * it.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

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
            this.dirtyFlags = 1L;
        }
        this.s();
    }

    /**
     * Always false, so no observed change can set a flag.
     */
    public boolean p(final int n, final Object o, final int n2) {
        return false;
    }

    public FragmentEnterPinMenuBindingImpl(final DataBindingComponent DataBindingComponent, final View view) {
        // The mapping runs inside the this(...) argument because Java requires the constructor
        // call to come first; the private constructor then receives the ready array.
        this(DataBindingComponent, view, ViewDataBinding.m(DataBindingComponent, view, 5, null, viewIdMap));
    }

    private FragmentEnterPinMenuBindingImpl(final DataBindingComponent DataBindingComponent, final View view, final Object[] bindings) {
        super(DataBindingComponent, view, 0, (IconButton) bindings[1], (SecondaryButton) bindings[4], (IconButton) bindings[2], (IconButton) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and the passed view tagged with this binding under dataBinding
        // before j() is called.
        this.rootLayout.setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        this.j();
    }
}
