/*
 * Shows or hides the closed-account help card based on IxraDexAccountStateViewModel.isClosed, and
 * fills its message text and content description. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the flags and model under the lock, and when either bit is set it reads the three model fields
 * and writes the message, its content description and the container's visibility. A null model
 * hides the container and writes null texts.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public class IncludeHelpAccountClosedCardBindingImpl extends IncludeHelpAccountClosedCardBinding {

    /**
     * Only the heading gets an id lookup, in slot 2. The root container in slot 0 and the message
     * view in slot 1 are bound views without entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
    }

    public IncludeHelpAccountClosedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, one for each view of the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncludeHelpAccountClosedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Heading5) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags on the two views that executeBindings writes.
        this.messageView.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind that does not depend on a model having been set.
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
        // The model is read once, so all three values in this pass come from the same object.
        IxraDexAccountStateViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: null texts and isClosed false.
        String viewModelClosedAccountMessageContentDesc = null;
        boolean viewModelIsClosed = false;
        String viewModelClosedAccountMessage = null;
        int viewModelIsClosedViewVISIBLEViewGONE = 0;

        // For example, setViewModel leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // model's values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelClosedAccountMessageContentDesc = viewModel.closedAccountMessageContentDesc;
                    viewModelIsClosed = viewModel.isClosed;
                    viewModelClosedAccountMessage = viewModel.closedAccountMessage;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsClosed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isClosed ? VISIBLE : GONE
                viewModelIsClosedViewVISIBLEViewGONE = ((viewModelIsClosed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description setter needs API level 4 or higher, so the call is guarded
            // by the build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.messageView.setContentDescription(viewModelClosedAccountMessageContentDesc);
            }
            MediaDescriptionCompatApi21$Builder.c0(this.messageView, viewModelClosedAccountMessage);
            // With isClosed true the container is VISIBLE. With false, or with no model, it is
            // GONE along with the message inside it.
            this.containerLayout.setVisibility(viewModelIsClosedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isClosed ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isClosed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
