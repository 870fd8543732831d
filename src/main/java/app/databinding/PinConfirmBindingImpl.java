package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pin.PinViewModel;
import uk.gov.ralvavo.ptcalc.R$layout;
import uk.gov.ralvavo.ptcalc.common.R$plurals;

/**
 * Binds the PIN confirm screen: attempts text, heading message and two included layouts.
 */
public final class PinConfirmBindingImpl extends PinConfirmBinding {

    /**
     * Four slots: scroll view root, the constraint layout at 1, toolbar include at 2 and PIN
     * include at 3.
     */
    public static final h.f_2 sIncludes = new h.f_2(4);

    // Dirty flags: 0x1 status, 0x2 message, 0x4 toolbar, 0x8 pin layout, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        // Both includes sit inside the view at slot 1.
        sIncludes.Q(1,
            new String[] {"layout_transparent_toolbar", "layout_pin"},
            new int[] {2, 3},
            new int[] {R$layout.layout_transparent_toolbar, R$layout.layout_pin});
    }

    public PinConfirmBindingImpl(View root) {
        Object[] bindings = D1.p_2.s(root, 4, sIncludes, null);
        super(null, root, (TransparentToolbarBinding) bindings[2], (PinEntryBinding) bindings[3],
                (ScrollView) bindings[0]);
        // Register this binding as the container of the included layouts
        D1.p_2 toolbarBinding = transparentToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.H = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        D1.p_2 pinBinding = pinLayout;
        if (pinBinding != null) {
            pinBinding.H = this;
        }
        scrollView.setTag(null);
        J(root);
        q();
    }

    @Override
    public final void I(androidx.lifecycle.x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        // Both includes get the same lifecycle owner so their live data stops with this screen.
        transparentToolbar.I(lifecycleOwner);
        pinLayout.I(lifecycleOwner);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PinViewModel viewModel = mViewModel;
        // Used when no message live data exists, so the lookup below gets null instead of a value.
        Integer noValue = null;
        String text = null;
        String headingText;
        // 0x33 covers status 0x1, message 0x2 and full rebind 0x20; if none is set both texts stay
        // unchanged.
        if ((0x33L & dirtyFlags) != 0L) {
            String quantityString;
            // 0x31 is status or full rebind; the status live data is re-observed in slot 0 before
            // reading it.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.lifecycle.G_2 viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                L(0, viewModelStatus);
                Integer remainingAttempts;
                if (viewModelStatus != null) {
                    // A null status value makes the intValue call below throw; the plural needs a
                    // count.
                    remainingAttempts = (Integer) viewModelStatus.d();
                } else {
                    remainingAttempts = null;
                }
                C.getResources().getQuantityString(R$plurals.confirm_pin_remaining_attempts,
                        remainingAttempts.intValue(), remainingAttempts);
                // For example, 3 remaining attempts selects the plural form for 3 and formats 3
                // into it.
                quantityString = C.getResources().getQuantityString(R$plurals.confirm_pin_remaining_attempts,
                        remainingAttempts.intValue(), remainingAttempts);
            } else {
                quantityString = null;
            }
            // 0x32 is message or full rebind; the message live data is re-observed in slot 1.
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.G_2 viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                } else {
                    viewModelMessage = null;
                }
                L(1, viewModelMessage);
                int messageRes = D1.p_2.H(viewModelMessage != null ? (Integer) viewModelMessage.d() : noValue);
                text = C.getContext().getString(messageRes);
            }
            // The message becomes the heading and the attempts string becomes the subtitle; the
            // locals are swapped here.
            headingText = text;
            text = quantityString;
        } else {
            headingText = null;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            this.pinLayout.setSubtitleText(text);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.pinLayout.setHeadingText(headingText);
        }
        // The buttons are shown only on a full rebind, never on a data change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.pinLayout.showButton();
            this.pinLayout.showLinkButton();
        }
        // Includes are rebound last so they see the texts set above.
        transparentToolbar.g();
        pinLayout.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Dirty if this binding or either include has pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (transparentToolbar.m()) {
            return true;
        }
        if (pinLayout.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Reset sets only the full rebind bit and cascades into both includes.
            mDirtyFlags = 0x20L;
        }
        transparentToolbar.q();
        pinLayout.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local ids: 0 status, 1 message, 2 toolbar, 3 PIN layout; each sets its own dirty bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    PinEntryBinding pinEntryBinding = (PinEntryBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                TransparentToolbarBinding toolbarBinding = (TransparentToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
