/*
 * Binds the blocked-account card to IxraDexAccountStateViewModel. The card shows only when
 * isAccountBlockedToResume is true, and its body, body content description and button text come
 * from the model. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock, derives the values when either bit is set, and
 * writes them to the button and status card. With no model, the texts are null and the card is
 * GONE.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public class IncludeIxraDexBlockedAccountCardBindingImpl extends IncludeIxraDexBlockedAccountCardBinding {

    public IncludeIxraDexBlockedAccountCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are bound views, found in slots 0 and 1 without an id map, so null is passed
        // in place of one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IncludeIxraDexBlockedAccountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SecondaryButton) bindings[1]
            , (StatusCardView) bindings[0]
            );
        this.secondaryButton.setTag(null);
        this.statusCard.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L makes the next executeBindings write every view even before a model exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IxraDexAccountStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every derived value in this pass comes from the
        // same model.
        IxraDexAccountStateViewModel viewModel = mViewModel;
        String viewModelAccountBlockedMessageToResume = null;
        String viewModelAccountBlockedMessageToResumeContentDesc = null;
        String viewModelAccountBlockedLinkTextToResume = null;
        boolean viewModelIsAccountBlockedToResume = false;
        int viewModelIsAccountBlockedToResumeViewVISIBLEViewGONE = 0;

        // Either dirty bit, 0x1 from setViewModel or 0x2 from invalidateAll, leads to the fields
        // being read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the null texts and a false blocked flag from the defaults
                // above.
                if (viewModel != null) {
                    viewModelAccountBlockedMessageToResume = viewModel.accountBlockedMessageToResume;
                    viewModelAccountBlockedMessageToResumeContentDesc = viewModel.accountBlockedMessageToResumeContentDesc;
                    viewModelIsAccountBlockedToResume = viewModel.isAccountBlockedToResume;
                    viewModelAccountBlockedLinkTextToResume = viewModel.accountBlockedLinkTextToResume;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAccountBlockedToResume) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isAccountBlockedToResume ? VISIBLE : GONE
                viewModelIsAccountBlockedToResumeViewVISIBLEViewGONE = ((viewModelIsAccountBlockedToResume) ? (View.VISIBLE) : (View.GONE));
        }
        // The button text, body, content description and visibility are written together, so the
        // card never shows values from two different models.
        if ((dirtyFlags & 0x3L) != 0) {

            MediaDescriptionCompatApi21$Builder.c0(this.secondaryButton, viewModelAccountBlockedLinkTextToResume);
            this.statusCard.setBody(viewModelAccountBlockedMessageToResume);
            this.statusCard.setBodyContentDesc(viewModelAccountBlockedMessageToResumeContentDesc);
            // For example, with isAccountBlockedToResume true the card is VISIBLE, and with false
            // or no model it is GONE.
            this.statusCard.setVisibility(viewModelIsAccountBlockedToResumeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isAccountBlockedToResume ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isAccountBlockedToResume ? View.VISIBLE : View.GONE
    flag mapping end*/
}
