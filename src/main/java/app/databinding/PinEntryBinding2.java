/*
 * Drives a PIN entry panel's heading, its subtitle and the visibility of its action and link
 * buttons from stored values. Each setter stores its value, sets its own dirty bit, then calls e
 * with a number and G. f reads and clears the bits and updates only the views whose bits are set,
 * while q sets the full-rebind bit. A null flag counts as false, so a button stays hidden until
 * its setter marks it TRUE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public final class PinEntryBinding2 extends PinEntryBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits are as listed in f(); they are guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        PinEntryBinding2.viewIdIndexes.put(R.id.logo, 5);
        PinEntryBinding2.viewIdIndexes.put(R.id.pin_indicator, 6);
        PinEntryBinding2.viewIdIndexes.put(R.id.guideline_middle, 7);
        PinEntryBinding2.viewIdIndexes.put(R.id.pin_keyboard, 8);
        PinEntryBinding2.viewIdIndexes.put(R.id.barrier_more_options, 9);
        PinEntryBinding2.viewIdIndexes.put(R.id.secondary_buttons, 10);
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.e(5);
        this.G();
    }

    @Override
    public final void setShowButtonFlag() {
        // The flag is always set to TRUE, so this setter cannot hide the button again.
        this.mShowButtonFlag = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.e(16);
        this.G();
    }

    @Override
    public final void setShowLinkFlag() {
        this.mShowLinkFlag = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.e(17);
        this.G();
    }

    @Override
    public final void setHeadingText(String headingText) {
        this.mHeadingText = headingText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.e(19);
        this.G();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0L;
        boolean mShowButtonFlag2 = false;
        // The bits are copied and cleared under the lock, so a setter that runs mid-pass sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String mSubtitleText2 = this.mSubtitleText;
        int viewVisibility2 = 0;
        Boolean mShowButtonFlag3 = this.mShowButtonFlag;
        boolean mShowLinkFlag2 = false;
        String mHeadingText = this.mHeadingText;
        Boolean mShowLinkFlag3 = this.mShowLinkFlag;
        int linkVisibility = 0;
        // dirty bits: 0x1 button flag, 0x2 heading, 0x4 link flag, 0x8 subtitle, 0x10 full rebind
        if ((0x11L & dirtyFlags) != 0L) {
            // Entered on a button-flag change or a full rebind. Example: after q() the flags are
            // 0x10; with mShowButtonFlag null, mShowButtonFlag2 stays false, bit 0x80 is added to
            // the local copy and the visibility is 8.
            if (mShowButtonFlag3 != null) {
                mShowButtonFlag2 = mShowButtonFlag3;
            }
            if ((0x11L & dirtyFlags) != 0L) {
                long n = dirtyFlags;
                final long n2;
                if (mShowButtonFlag2) {
                    n2 = 256L;
                }
                else {
                    n2 = 128L;
                }
                dirtyFlags = (n | n2);
            }
            // 0 is View.VISIBLE and 8 is View.GONE; a null flag gives GONE.
            viewVisibility2 = ((mShowButtonFlag3 != null && mShowButtonFlag2) ? 0 : 8);
        }
        // The link flag follows the same pattern: bit 0x40 for true and 0x20 for false, with
        // visibility 0 only when the flag is TRUE.
        if ((0x14L & dirtyFlags) != 0L) {
            if (mShowLinkFlag3 != null) {
                mShowLinkFlag2 = mShowLinkFlag3;
            }
            if ((0x14L & dirtyFlags) != 0L) {
                long n3 = dirtyFlags;
                long n4;
                if (mShowLinkFlag2) {
                    n4 = 64L;
                }
                else {
                    n4 = 32L;
                }
                dirtyFlags = (n3 | n4);
            }
            linkVisibility = (mShowLinkFlag3 != null && mShowLinkFlag2) ? 0 : 8;
        }
        // The subtitle branch runs on bit 0x8 or 0x10. Example: after setSubtitleText alone the
        // flags are 0x8, so this branch runs and the three below do not.
        if ((0x18L & dirtyFlags) != 0L) {
            a9.e_2.J2(this.mboundView1, mSubtitleText2);
        }
        if ((0x11L & dirtyFlags) != 0x0L) {
            this.actionButton.setVisibility(viewVisibility2);
        }
        if ((0x14L & dirtyFlags) != 0x0L) {
            this.linkButton.setVisibility(linkVisibility);
        }
        // The heading is sent on bit 0x2 or 0x10.
        if ((0x12L & dirtyFlags) != 0x0L) {
            a9.e_2.J2(this.headingView, mHeadingText);
        }
    }

    /**
     * Returns true while any dirty bit is set.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces all bits with 0x10, so the next f() runs every branch.
     */
    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.G();
    }

    /**
     * Returns false whatever the arguments.
     */
    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        return false;
    }

    public PinEntryBinding2(final Object o, final View view, final SecondaryButton secondaryButton, final ConstraintLayout constraintLayout, final TextView textView, final SolsaBexView solsaBexView, final PinKeyboardView pinKeyboardView, final SecondaryButton secondaryButton2, final Heading5 pinHeading) {
        super(o, view, secondaryButton, constraintLayout, textView, solsaBexView, pinKeyboardView, secondaryButton2, pinHeading);
    }
}
