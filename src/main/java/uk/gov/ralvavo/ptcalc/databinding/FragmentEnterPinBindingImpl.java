/*
 * Binds the enter-PIN screen to EnterPinViewModel by filling the included layout_pin binding with
 * localized button, heading and message text. dirtyFlags decides what e() recomputes: bit 0x8 from
 * j() covers everything, bit 0x1 from the observed biometric-status LiveData redoes only the
 * message, and bit 0x2 records a change in pinLayout. e(), h(), j() and v() each pass on to
 * pinLayout after handling this binding, so the include follows the same cycle.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinViewModel;

public class FragmentEnterPinBindingImpl extends FragmentEnterPinBinding {

    public static final ViewDataBinding$IncludedLayouts includedLayouts;

    static {
        // Three slots; the arguments for index 1 name layout_pin with slot 2, which the
        // constructor reads as pinLayout, while slot 0 is the scroll view and slot 1 the
        // ConstraintLayout.
        includedLayouts = new ViewDataBinding$IncludedLayouts(3);
        includedLayouts.a(1, new String[]{"layout_pin"}, new int[]{2}, new int[]{2131493058});
    }
    /**
     * Starts at -1; after construction bit 0x1 means the LiveData changed, 0x2 means pinLayout
     * changed and 0x8 means a full invalidate.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout ptCalc;

    /**
     * Copies and clears the flags in one locked step, so a change flagged while this pass runs is
     * kept for the next pass instead of being wiped by this one.
     */
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EnterPinViewModel viewModel = this.viewModel;
        String localizedString;
        String quantityString;
        String quantityString2;
        // Mask 0xD matches bits 0x1, 0x4 and 0x8, so the message is recomputed after j() or a
        // LiveData change, while a pinLayout-only change (0x2) skips it. The LiveData goes to x
        // under index 0, the index that p treats as LiveData.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            LiveData liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getBiometricStatusData();
            }
            x(0, liveData);
            Integer value2 = null;
            if (liveData != null) {
                value2 = (Integer) liveData.d();
            }
            // A null LiveData value is treated as a count of zero.
            final int count = value2 != null ? value2 : 0;
            this.k.getResources().getQuantityString(2131755009, count, count);
            // getQuantityString picks the plural form for count and fills its placeholder with the
            // same number; for example a status value of 3 selects the form for quantity 3 and
            // inserts 3.
            quantityString = this.k.getResources().getQuantityString(2131755009, count, count);
        } else {
            quantityString = null;
        }
        // Button and heading texts are fixed string resources, so they are loaded only on a full
        // invalidate (bit 0x8) and not on data changes.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            final String localizedString2 = this.k.getResources().getString(2131886603);
            localizedString = this.k.getResources().getString(2131886605);
            quantityString2 = localizedString2;
        } else {
            quantityString2 = null;
            localizedString = null;
        }
        // Each setter runs under the same mask that computed its value, so a view is never given a
        // value this pass did not compute.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            pinLayout.setButtonText(quantityString2);
            pinLayout.setHeadingText(localizedString);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.pinLayout.setMessageText(quantityString);
        }
        // Comes last, after pinLayout has received any new button, heading and message text.
        this.pinLayout.f();
    }

    /**
     * True when this binding has flags set or pinLayout.h() is true; the lock is held only while
     * reading this binding's own flags.
     */
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pinLayout.h()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 alone, which satisfies both the 0xD and 0x8 masks, so the next e() recomputes
     * every value.
     */
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.pinLayout.j();
        this.s();
    }

    /**
     * Index 0 is the LiveData and sets bit 0x1; index 1 is pinLayout and sets bit 0x2; each only
     * for change id 0, returning true. Example: p(1, pinLayout, 0) OR-s in 0x2 and returns true,
     * while p(0, data, 7) returns false and sets nothing.
     */
    public boolean p(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final LayoutPinBinding val = (LayoutPinBinding) o;
            if (n2 != 0) {
                return false;
            }
            synchronized (this) {
                long dirtyFlags = this.dirtyFlags;
                dirtyFlags |= 0x2L;
                this.dirtyFlags = dirtyFlags;
            }
            return true;
        } else {
            final LiveData liveData = (LiveData) o;
            if (n2 != 0) {
                return false;
            }
            synchronized (this) {
                long dirtyFlags = this.dirtyFlags;
                dirtyFlags |= 0x1L;
                this.dirtyFlags = dirtyFlags;
            }
            return true;

        }
    }

    /**
     * Gives the owner to this binding and then to pinLayout, so the include uses the same owner.
     */
    public void v(LifecycleOwner x) {
        super.v(x);
        this.pinLayout.v(x);
    }

    public FragmentEnterPinBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        // No id map is given, so the slots are only the root, the ConstraintLayout at slot 1 and
        // the include at slot 2; the 2 passed to super equals the number of field indexes p
        // handles, 0 and 1.
        final Object[] bindings = ViewDataBinding.m(DataBindingComponent, view, 3, FragmentEnterPinBindingImpl.includedLayouts, null);
        super(DataBindingComponent, view, 2, (LayoutPinBinding) bindings[2], (ScrollView) bindings[0]);
        this.ptCalc = (ConstraintLayout) bindings[1];
        this.ptCalc.setTag((Object) null);
        if (this.pinLayout != null) {
            this.pinLayout.q = this;
        }
        this.scrollView.setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        this.j();
    }
}
