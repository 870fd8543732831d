/*
 * Renders the PIN screen from a PinViewModel. The title LiveData holds a string resource id that
 * becomes the heading of the PIN entry. The status LiveData holds a count that is formatted
 * through a plural resource into the subtitle. Each LiveData is registered as an observed local
 * field, so a change sets only its own dirty bit and only the text that depends on it is
 * recomputed. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the two included bindings, so they update together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.pin.PinViewModel;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binds the PIN sign-in screen: attempts text, heading message and two included layouts.
 */
public final class PinConfirmBindingImpl extends PinConfirmBinding {

    /**
     * Sized for the four mapped slots; the static block records that slot 1 hosts both includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    // Dirty flags: 0x1 status, 0x2 message, 0x4 toolbar, 0x8 pin layout, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        // The constraint layout in slot 1 hosts the toolbar include in slot 2 and the PIN include
        // in slot 3, each matched by tag name to its layout resource.
        sIncludes.setIncludes(1,
            new String[] {"layout_transparent_toolbar", "layout_pin"},
            new int[] {2, 3},
            new int[] {R.layout.layout_transparent_toolbar, R.layout.layout_pin});
    }

    public PinConfirmBindingImpl(View root) {
        // No id table is passed, because every view this binding needs is either the root or an
        // include.
        this(root, mapBindings(null, root, 4, sIncludes, null));
    }

    private PinConfirmBindingImpl(View root, Object[] bindings) {
        super(null, root, (TransparentToolbarBinding) bindings[2], (PinEntryBinding) bindings[3],
                (ScrollView) bindings[0]);
        // Register this binding as the container of the included layouts
        ViewDataBinding toolbarBinding = transparentToolbar;
        if (toolbarBinding != null) {
            // Makes this binding the container of the include, so the include's rebinds are tied
            // to this binding's pass.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding pinBinding = pinLayout;
        if (pinBinding != null) {
            setContainedBinding(pinBinding);
        }
        scrollView.setTag(null);
        setRootTag(root);
        // Sets 0x20 and invalidates both includes, so the first pass shows both buttons and runs
        // both includes.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both includes observe their LiveData against the same lifecycle owner
        // as this binding.
        transparentToolbar.setLifecycleOwner(lifecycleOwner);
        pinLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock; changes that arrive
            // during this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PinViewModel viewModel = mViewModel;
        Integer noValue = null;
        String text = null;
        String headingText;
        // 0x33 covers status (0x1), title (0x2), a new view model (0x10) and a full rebind (0x20).
        // For example, after setViewModel the flags are 0x10, which passes both the 0x31 and the
        // 0x32 tests below, so subtitle and heading are both recomputed.
        if ((0x33L & dirtyFlags) != 0L) {
            String quantityString;
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData<Integer> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                // Local field 0 is re-registered on every pass, so swapping the view model moves
                // the observer from the old status LiveData to the new one, and a null view model
                // drops it.
                updateLiveDataRegistration(0, viewModelStatus);
                Integer remainingAttempts;
                if (viewModelStatus != null) {
                    // A null status value is unboxed to 0 below; the plural needs a count.
                    remainingAttempts = viewModelStatus.getValue();
                } else {
                    remainingAttempts = null;
                }
                // For a status value of 2 this calls getQuantityString(plural, 2, 2), which picks
                // the form for 2 and formats 2 into it.
                quantityString = getRoot().getResources().getQuantityString(uk.gov.ralvavo.ptcalc.common.R.plurals.confirm_pin_remaining_attempts,
                        safeUnbox(remainingAttempts), remainingAttempts);
            } else {
                quantityString = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<Integer> viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.title;
                } else {
                    viewModelMessage = null;
                }
                // Local field 1 tracks the title LiveData, which onFieldChange maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelMessage);
                int messageRes = safeUnbox(viewModelMessage != null ? viewModelMessage.getValue() : noValue);
                text = getRoot().getContext().getString(messageRes);
            }
            // At this point text holds the heading. It moves to headingText and text is reused for
            // the subtitle, so each setter below receives the value computed for its own mask.
            headingText = text;
            text = quantityString;
        } else {
            headingText = null;
        }
        // If only the title changed (flags 0x2), this test fails and the subtitle keeps its old
        // value, even though text is null in that pass.
        if ((0x31L & dirtyFlags) != 0L) {
            this.pinLayout.setSubtitleText(text);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.pinLayout.setHeadingText(headingText);
        }
        // Both buttons are shown only on the full rebind set by invalidateAll, not on view-model
        // or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.pinLayout.showButton();
            this.pinLayout.showLinkButton();
        }
        // The included bindings run last, after this binding has pushed its text into pinLayout.
        executeBindingsOn(transparentToolbar);
        executeBindingsOn(pinLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or either include has unexecuted changes; its
            // own flags are checked first.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (transparentToolbar.hasPendingBindings()) {
            return true;
        }
        if (pinLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        transparentToolbar.invalidateAll();
        pinLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids are 0 for the status LiveData, 1 for the title LiveData, 2 for the
        // toolbar include and 3 for the PIN include. Only fieldId 0, the object as a whole, sets a
        // bit; any other property id returns false.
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
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(PinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 falls inside both text masks, so a new view model causes a full reread of
            // status and title.
            mDirtyFlags |= 0x10L;
        }
        // 20 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (variableId == 20) {
            setViewModel((PinViewModel) variable);
            return true;
        }
        return false;
    }
}
