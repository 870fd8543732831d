/*
 * Binds four values into the PIN entry views: heading text, subtitle text, and whether the action
 * and link buttons are visible. Each setter stores its value, sets its own dirty bit, notifies
 * property callbacks and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose bits are set. invalidateAll sets bit 0x10, which every
 * update test includes, so the first pass writes all four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public final class PinEntryBindingImpl extends PinEntryBinding  {

    /**
     * Only views found by id are listed here; slots 1 to 4 belong to the views bound by
     * expression, and 8 is the highest slot, hence an array of nine.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.pin_indicator, 6);
        sViewsWithIds.put(R.id.pin_keyboard, 7);
        sViewsWithIds.put(R.id.secondary_buttons, 8);
    }

    /**
     * Binds the layout_pin views (slots as the layout tags them: 0 the root, 1 heading, 2 subtitle,
     * 3 and 4 the buttons) and clears their binding tags.
     */
    public PinEntryBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private PinEntryBindingImpl(View root, Object[] bindings) {
        this(null, root, (SecondaryButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (SolsaBexView) bindings[6], (PinKeyboardView) bindings[7], (SecondaryButton) bindings[4],
                (Heading5) bindings[1]);
        // This -1 does not last, because invalidateAll below overwrites the flags with 0x10.
        mDirtyFlags = -1L;
        // Tags are cleared on the five views taken from slots 0 to 4; the id-mapped views are left
        // untouched.
        actionButton.setTag(null);
        contentLayout.setTag(null);
        subtitleView.setTag(null);
        linkButton.setTag(null);
        headingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PinEntryBindingImpl(Object bindingComponent, View root, SecondaryButton actionButton,
            ConstraintLayout contentLayout, TextView subtitleView, SolsaBexView solsaBex,
            PinKeyboardView pinKeyboard, SecondaryButton linkButton, Heading5 headingView) {
        super(bindingComponent, root, actionButton, contentLayout, subtitleView, solsaBex,
                pinKeyboard, linkButton, headingView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits set by earlier setters are dropped, yet
                // 0x10 alone makes executeBindings update all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            // Bit 0x8 selects the subtitle update in executeBindings, whose mask is 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void showButton() {
        // Only ever sets TRUE; no method in this class sets it back, so once shown the action
        // button stays visible.
        this.showButtonFlag = Boolean.TRUE;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void showLinkButton() {
        this.showLinkFlag = Boolean.TRUE;
        synchronized(this) {
            // Bit 0x4 selects the link button visibility update, whose mask is 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setHeadingText(String headingText) {
        this.headingText = headingText;
        synchronized(this) {
            // Bit 0x2 selects the heading update, whose mask is 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showButtonFlag = this.showButtonFlag;
        java.lang.String headingText = this.headingText;
        java.lang.Boolean showLinkFlag = this.showLinkFlag;
        java.lang.String subtitleText = this.subtitleText;
        int showButtonFlagViewVISIBLEViewGONE = 0;
        int showLinkFlagViewVISIBLEViewGONE = 0;

        // Example: after showButton alone the flags are 0x1, so only this block and the action
        // button update run, making the button VISIBLE; after invalidateAll alone, 0x10 passes the
        // test, and the still-null flag yields GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read showButtonFlag == null ? false : showButtonFlag
                boolean showButtonFlagJavaLangObjectNullFalseShowButtonFlag = ((showButtonFlag) == (null)) ? (false) : (showButtonFlag);
            if((dirtyFlags & 0x11L) != 0) {
                if(showButtonFlagJavaLangObjectNullFalseShowButtonFlag) {
                        // The 0x100 and 0x80 bits only record the branch in the local copy; none
                        // of the later tests reads them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showButtonFlag == null ? false : showButtonFlag ? android.view.View.VISIBLE : android.view.View.GONE
                showButtonFlagViewVISIBLEViewGONE = ((showButtonFlagJavaLangObjectNullFalseShowButtonFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same null-as-false rule applies to the link button, with 0x40 and 0x20 recording the
        // branch.
        if ((dirtyFlags & 0x14L) != 0) {

                // read showLinkFlag == null ? false : showLinkFlag
                boolean showLinkFlagJavaLangObjectNullFalseShowLinkFlag = ((showLinkFlag) == (null)) ? (false) : (showLinkFlag);
            if((dirtyFlags & 0x14L) != 0) {
                if(showLinkFlagJavaLangObjectNullFalseShowLinkFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showLinkFlag == null ? false : showLinkFlag ? android.view.View.VISIBLE : android.view.View.GONE
                showLinkFlagViewVISIBLEViewGONE = ((showLinkFlagJavaLangObjectNullFalseShowLinkFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionButton.setVisibility(showButtonFlagViewVISIBLEViewGONE);
        }
        // This runs for bit 0x8 or the invalidate bit 0x10, so the subtitle text is written on the
        // first pass even while it is still null.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.linkButton.setVisibility(showLinkFlagViewVISIBLEViewGONE);
        }
        // Example: setHeadingText("A") sets 0x2, and 0x2 & 0x12 is non-zero, so only the heading
        // is rewritten on the next pass.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): showButtonFlag
        flag 1 (0x2L): headingText
        flag 2 (0x4L): showLinkFlag
        flag 3 (0x8L): subtitleText
        flag 4 (0x10L): null
        flag 5 (0x20L): showLinkFlag == null ? false : showLinkFlag
        flag 6 (0x40L): showLinkFlag == null ? false : showLinkFlag
        flag 7 (0x80L): showButtonFlag == null ? false : showButtonFlag
        flag 8 (0x100L): showButtonFlag == null ? false : showButtonFlag
    flag mapping end*/
}
