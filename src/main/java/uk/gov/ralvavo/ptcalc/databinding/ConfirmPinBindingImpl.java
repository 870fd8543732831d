/*
 * Binds the confirm PIN screen: it observes the view model's step LiveData to write a plural
 * attempts-left subtitle, and it writes a fixed heading into the included PIN block. Each trigger
 * sets a dirty bit; executeBindings takes and clears the bits under the lock, updates the texts,
 * then runs the block's own bindings.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.PinEntryBinding;
import app.pin2.ConfirmPinViewModel;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The confirm PIN screen's binding (fragment_confirm_pin: 0 the scroll view, 1 the column, 2 the PIN block), on the view
 * model the screen builds: the block's heading asks for the current PIN, its subtitle (shown after a wrong PIN) counts the
 * attempts left (the view model's step). The first commit's FragmentConfirmPinBindingImpl read the other copy's view model.
 */
public final class ConfirmPinBindingImpl extends FragmentConfirmPinBinding {
    /**
     * Three bound views: the column at index 1 includes layout_pin, whose binding lands at index
     * 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

    static {
        includedLayouts.setIncludes(1, new String[] {"layout_pin"}, new int[] {2}, new int[] {R.layout.layout_pin});
    }

    /**
     * Bit 0x1 means the step value changed, 0x2 means a view model was set, and 0x4 means a full
     * rebind, the only case that also writes the heading.
     */
    private long dirtyFlags = -1L;

    public ConfirmPinBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, includedLayouts, null));
    }

    private ConfirmPinBindingImpl(View root, Object[] bindings) {
        super(null, root, 1, (PinEntryBinding) bindings[2], (ScrollView) bindings[0]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(pinLayout);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ConfirmPinViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model arrives only through setViewModel, so no variable id is accepted here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them; 0x4 alone lies inside the
            // 0x7 mask, so executeBindings redoes both texts.
            dirtyFlags = 0x4L;
        }
        pinLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return pinLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the step LiveData registered in executeBindings. Its change sets bit
        // 0x1, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ConfirmPinViewModel viewModel = mViewModel;
        if ((flags & 0x7L) != 0) {
            LiveData<Integer> step = viewModel != null ? viewModel.step : null;
            // Moves the observation to the current view model's step, or drops it when there is no
            // view model, so later changes reach onFieldChange.
            updateLiveDataRegistration(0, step);
            Integer remaining = step != null ? step.getValue() : null;
            // A null value leaves the subtitle with its previous text. A value of 2, for example,
            // picks the plural form for 2 and formats 2 into it.
            if (remaining != null) {
                pinLayout.setSubtitleText(getRoot().getResources().getQuantityString(
                        R.plurals.confirm_pin_remaining_attempts, remaining, remaining));
            }
        }
        if ((flags & 0x4L) != 0) {
            pinLayout.setHeadingText(getRoot().getResources().getString(R.string.confirm_pin_current_pin_heading));
        }
        // Runs the included block's pending bindings after its texts have been set here.
        executeBindingsOn(pinLayout);
    }
}
