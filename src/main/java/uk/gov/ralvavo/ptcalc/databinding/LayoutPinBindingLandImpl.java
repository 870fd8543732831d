/*
 * Binds heading, message and button strings to a PIN layout that also maps a guideline and a
 * barrier. Each of the three setters stores a string and sets one bit. e() clears the mask and
 * rewrites only the views whose own bit, or the full-rebind bit 8, is set.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import org.joda.time.format.ISODateTimeFormat;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public class LayoutPinBindingLandImpl extends LayoutPinBinding {
    /**
     * Five views are found by id, in slots 4 to 8: the guideline is in 6, the PinKeyboardView in 7
     * and the barrier in 8, which is why mapBindings is given 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pinAppCompatImageView, 4);
        sViewsWithIds.put(R.id.solsaBexView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.pinKeyboardView, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public LayoutPinBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 are the Heading5, the message TextView and the SecondaryButton; the Barrier and
     * Guideline reach the base constructor here, though it does not keep them.
     */
    private LayoutPinBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[8], (Guideline) bindings[6], (ImageView) bindings[4], (SecondaryButton) bindings[3], (TextView) bindings[2], (SolsaBexView) bindings[5], (PinKeyboardView) bindings[7], (Heading5) bindings[1]);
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
     * Sets the mask to exactly 8, dropping any pending partial bits, so the next e() rewrites the
     * heading, message and button together.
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
     * No LiveData or observable is registered and the local field count is 0, so this always
     * returns false.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 2 pairs with mask 10 in e(), so only actionButton is refreshed for this change.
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

    /**
     * Bit 4 pairs with mask 12, touching only messageView.
     */
    @Override
    public void setMessageText(String messageText) {
        this.mMessageText = messageText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        s();
    }

    /**
     * Bit 1 pairs with mask 9, touching only headingView.
     */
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
        // The mask is taken and cleared under the lock before the strings are read, so a setter
        // running meanwhile sets a new bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headingText = this.mHeadingText;
        String buttonText = this.mButtonText;
        String messageText = this.mMessageText;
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
