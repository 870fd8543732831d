/*
 * Binds three plain strings to the PIN layout with no observable data. Each setter stores its
 * string and marks one bit. e() later takes and clears the mask and rewrites only the views whose
 * own bit, or the full-rebind bit, is set.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import org.joda.time.format.ISODateTimeFormat;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public class LayoutPinBindingImpl extends LayoutPinBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the heading, 2 the button text, 4 the message and 8 a full rebind; each view's mask
     * in e() is its own bit plus 8.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pinAppCompatImageView, 4);
        sViewsWithIds.put(R.id.solsaBexView, 5);
        sViewsWithIds.put(R.id.pinKeyboardView, 6);
    }

    public LayoutPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, 1 the Heading5, 2 the message TextView and 3 the
     * SecondaryButton, while 4 to 6 come from sViewsWithIds; null is passed for the Barrier and
     * Guideline.
     */
    private LayoutPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, (ImageView) bindings[4], (SecondaryButton) bindings[3], (TextView) bindings[2], (SolsaBexView) bindings[5], (PinKeyboardView) bindings[6], (Heading5) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.actionButton.setTag(null);
        this.messageView.setTag(null);
        this.headingView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask with 8, so the next e() rewrites all three views regardless of earlier
     * bits.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        s();
    }

    /**
     * The local field count is 0 and nothing is registered, so no observed change ever marks a
     * bit.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is stored before the bit is set, so e() sees the new value when it runs; the other
     * two setters follow the same pattern.
     */
    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        s();
    }

    @Override
    public void setMessageText(String messageText) {
        this.mMessageText = messageText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        s();
    }

    @Override
    public void setHeadingText(String headingText) {
        this.mHeadingText = headingText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        s();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headingText = this.mHeadingText;
        String buttonText = this.mButtonText;
        String messageText = this.mMessageText;
        // Example: after setMessageText alone the mask is 4; 9 & 4 = 0, 10 & 4 = 0 and 12 & 4 = 4,
        // so only messageView is written. A null string is passed on unchanged.
        long headingDirty = 9 & dirtyFlags;
        long messageDirty = dirtyFlags & 12;
        if ((10 & dirtyFlags) != 0) {
            ISODateTimeFormat.U(this.actionButton, buttonText);
        }
        if (messageDirty != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.messageView, messageText);
        }
        if (headingDirty != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.headingView, headingText);
        }
    }
}
