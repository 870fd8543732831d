/*
 * Keeps the two input error texts in step with the view model's amountError and goalNameError
 * LiveData. Four dirty bits drive the flow. A LiveData change sets its own bit through
 * onFieldChange, and a full refresh sets a bit that both masks cover. executeBindings snapshots
 * and clears the bits, re-registers observers on the LiveData it reads, and writes only the inputs
 * whose bits were set. Error values are string resource ids, resolved against the root's context.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsViewModel;

public class FragmentGoalsBindingImpl extends FragmentGoalsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297619, 3);
        sViewsWithIds.put(2131297618, 4);
        sViewsWithIds.put(2131297617, 5);
        sViewsWithIds.put(2131297616, 6);
        sViewsWithIds.put(2131297374, 7);
    }

    public FragmentGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the scroll view root, the two inputs found by their binding tags, and five
        // views found by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observable, one per error LiveData, matching the indexes used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (uk.gov.ralvavo.components.molecule.input.CurrencyInputView) bindings[2]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[1]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.currencyInput.setTag(null);
        this.textInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used below (0xd and 0xe), so a full refresh rewrites
                // both inputs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is amountError and local field 1 is goalNameError, the indexes given to
        // updateLiveDataRegistration. Any other index changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGoalNameError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAmountError, int fieldId) {
        // Returning true asks the base class to schedule a rebind. Only field id 0, a whole-value
        // change, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalNameError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGoalNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Integer ViewModelAmountError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAmountErrorLiveData = null;
        Integer ViewModelGoalNameError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGoalNameErrorLiveData = null;

        // Copying and zeroing the flags under the lock means a change arriving during the rest of
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a full refresh, the view model, or amountError. Example: if only
            // goalNameError changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so this block is
            // skipped, while 0x2 & 0xe is 2, so only the name input is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.amountError
                        ViewModelAmountErrorLiveData = viewModel.amountError;
                    }
                    // Registers an observer on the current LiveData under local field 0, replacing
                    // any earlier one; passing null when there is no view model drops it.
                    updateLiveDataRegistration(0, ViewModelAmountErrorLiveData);


                    if (ViewModelAmountErrorLiveData != null) {
                        // read ViewModel.amountError.getValue()
                        ViewModelAmountError = ViewModelAmountErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goalNameError
                        ViewModelGoalNameErrorLiveData = viewModel.goalNameError;
                    }
                    updateLiveDataRegistration(1, ViewModelGoalNameErrorLiveData);


                    if (ViewModelGoalNameErrorLiveData != null) {
                        // read ViewModel.goalNameError.getValue()
                        ViewModelGoalNameError = ViewModelGoalNameErrorLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null error is passed as null text. Otherwise the Integer is unboxed and looked up
            // as a string resource in the root's context.
            this.currencyInput.setErrorText(ViewModelAmountError == null ? null : getRoot().getContext().getString(ViewModelAmountError));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.textInput.setErrorText(ViewModelGoalNameError == null ? null : getRoot().getContext().getString(ViewModelGoalNameError));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountError
        flag 1 (0x2L): viewModel.goalNameError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
