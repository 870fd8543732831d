/*
 * Concrete binding for the PIN confirmation screen that turns two LiveData values of the view
 * model into the subtitle and heading of the included PIN entry layout. It observes three local
 * fields: 0 is the step LiveData, 1 the included pinLayout and 2 the bottom-bar LiveData. Each
 * change sets its own bit in mDirtyFlags, and executeBindings recomputes only the texts whose bits
 * are set. Lifecycle owners, invalidation and pending checks are forwarded to the included
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.pin2.ConfirmPinViewModel;

import databinding.ViewDataBinding;
import includes.IncludedLayouts;

import uk.gov.ralvavo.ptcalc.R$layout;
import uk.gov.ralvavo.ptcalc.common.R$plurals;

public final class PinConfirmationBinding extends AbstractPinBinding {

    /**
     * Sized for the three slots; the static block records that slot 1 includes layout_pin, bound
     * into slot 2.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public long mDirtyFlags = -1L;

    public PinConfirmationBinding(View root) {
        // Slot 0 is the scroll view, slot 1 the constraint layout and slot 2 the included PIN
        // entry binding.
        this(root, ViewDataBinding.mapBindings(root, 3, INCLUDES, null));
    }

    private PinConfirmationBinding(View root, Object[] bindings) {
        super((Object) null, root, (PinEntryBinding) bindings[2], (ScrollView) bindings[0]);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // Let the included layout report its changes to this binding
        ViewDataBinding includedPinLayout = pinLayout;
        if (includedPinLayout != null) {
            includedPinLayout.containingBinding = this;
        }

        scrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that it observes under this screen's
        // lifecycle.
        pinLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textViewTextAndroidStringValue = null;
        // The flags are read and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConfirmPinViewModel pinViewModel = viewModel;

        String integerLiveDataValueJavaLangString = null;
        // The bits are 0x1 for step, 0x4 for bottom bar and 0x10 for full invalidation; 29 is
        // 0x1|0x4|0x8|0x10, 25 drops 0x4 and 28 drops 0x1. A step change gives 1&25=1 and 1&28=0,
        // so only the subtitle is recomputed.
        if ((dirtyFlags & 29L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                MutableLiveData<Integer> integerLiveData = null;
                integerLiveData = pinViewModel != null ? pinViewModel.step : null;
                // Registers the observer under local field id 0, which onFieldChange routes to
                // onChangeViewModelStep.
                updateLiveDataRegistration(0, integerLiveData);
                Integer integerLiveDataValue = null;
                if (integerLiveData != null) {
                    integerLiveDataValue = (Integer) integerLiveData.getValue();
                }

                // With a null view model or a null step value, the count unboxes to 0.
                root.getResources().getQuantityString(R$plurals.confirm_pin_remaining_attempts, ViewDataBinding.safeUnbox(integerLiveDataValue), integerLiveDataValue);
                // The value serves as both the plural quantity and the format argument, so a step
                // of 2 selects the plural form for 2 and prints 2.
                integerLiveDataValueJavaLangString = root.getResources().getQuantityString(R$plurals.confirm_pin_remaining_attempts, ViewDataBinding.safeUnbox(integerLiveDataValue), integerLiveDataValue);
            }

            if ((dirtyFlags & 28L) != 0) {
                MutableLiveData<Integer> mutableBottomBarVisible = null;
                mutableBottomBarVisible = pinViewModel != null ? pinViewModel.mutableBottomBarVisible : null;
                updateLiveDataRegistration(2, mutableBottomBarVisible);
                Integer mutableBottomBarVisibleGet = null;
                if (mutableBottomBarVisible != null) {
                    mutableBottomBarVisibleGet = (Integer) mutableBottomBarVisible.getValue();
                }

                // The observed value is a string resource id
                textViewTextAndroidStringValue = root.getContext().getString(ViewDataBinding.safeUnbox(mutableBottomBarVisibleGet));
            }
        }

        if ((dirtyFlags & 25L) != 0) {
            pinLayout.setSubtitleText(integerLiveDataValueJavaLangString);
        }

        if ((dirtyFlags & 28L) != 0) {
            pinLayout.setHeadingText(textViewTextAndroidStringValue);
        }

        // Runs even on a pass that changed neither text, such as one with only the 0x2 bit set, so
        // the included layout still flushes its own pending work.
        pinLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }

        if (pinLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes all three masks (29, 25 and 28), so the next pass recomputes both
            // texts.
            mDirtyFlags = 0x10L;
        }
        pinLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModelStep((LiveData) object, fieldId);
                break;
            case 1:
                result = this.onChangePinLayout((PinEntryBinding) object, fieldId);
                break;
            case 2:
                result = this.onChangeViewModelMutableBottomBarVisible((LiveData) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeViewModelStep(LiveData<Integer> liveData, int fieldId) {
        boolean result;
        // Only field id 0 marks the binding dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            result = true;
        }

        return result;
    }

    private boolean onChangePinLayout(PinEntryBinding pinEntryBinding, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            result = true;
        }

        return result;
    }

    private boolean onChangeViewModelMutableBottomBarVisible(LiveData<Integer> liveData, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            result = true;
        }

        return result;
    }

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_pin"}, new int[]{2}, new int[]{R$layout.layout_pin});
    }
}
