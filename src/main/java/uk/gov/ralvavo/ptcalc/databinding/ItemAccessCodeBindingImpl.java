/*
 * Binds an access-code view state to a card item. executeBindings copies the code and label into
 * two text views and resolves the code's content description onto the content layout. Changes
 * reach the views through mDirtyFlags: invalidateAll sets a bit and schedules a rebind with
 * requestRebind. The next pass snapshots and clears the flags under the lock before it reads
 * viewState. No observable fields are tracked, so a changed view state shows up only after a call
 * that sets a flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeViewState;

public class ItemAccessCodeBindingImpl extends ItemAccessCodeBinding {

    /**
     * Bit 2 marks a full invalidate, and the mask 3 in executeBindings also accepts bit 1. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemAccessCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots, and all of them are found by binding tag because no id map
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor
    private ItemAccessCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the tags that mapBindings read to find these four views.
        cardView.setTag(null);
        contentLayout.setTag(null);
        codeText.setTag(null);
        hintText.setTag(null);
        // Registers this binding on the root, so a later lookup from that view returns it.
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccessCodeViewState viewState = this.viewState;
        String codeContentDescription = null;
        String viewStateCode = null;
        String viewStateLabel = null;

        // With a null viewState, all three values stay null, and the views are still given null
        // text and a null description.
        if ((dirtyFlags & 3L) != 0) {
            FormattedString viewStateCodeContentDesc = null;
            if (viewState != null) {
                // read viewState.codeContentDesc
                viewStateCodeContentDesc = viewState.codeContentDesc;
                // read viewState.label
                viewStateLabel = viewState.label;
                // read viewState.code
                viewStateCode = viewState.code;
            }

            // The description is resolved against the root view's context at bind time, not when
            // the state is built.
            if (viewStateCodeContentDesc != null) {
                // read viewState.codeContentDesc.resolve(root context)
                codeContentDescription = viewStateCodeContentDesc.resolve(mRoot.getContext());
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The content description is set only on API 4 and above.
            if (SDK_INT >= 4) {
                this.contentLayout.setContentDescription(codeContentDescription);
            }
            // The code and the label go to the helper c0 together with their target views.
            MediaDescriptionCompatApi21$Builder.c0(this.codeText, viewStateCode);
            MediaDescriptionCompatApi21$Builder.c0(this.hintText, viewStateLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, that is, from invalidateAll until the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already selects every binding under
            // mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed to super is 0), so no
        // field change is ever reported.
        return false;
    }
}
