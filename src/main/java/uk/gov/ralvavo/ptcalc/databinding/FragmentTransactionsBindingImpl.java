/*
 * Binds the transactions screen by turning three Boolean LiveData on the view model
 * (hasTransactions, error and empty) into view visibilities. Each LiveData is registered in its
 * own local slot (0, 1 or 2) during executeBindings, and its change notices come back through
 * onFieldChange as bits 0, 1 and 2. executeBindings takes and clears mDirtyFlags. Then, for each
 * source whose own bit, the model bit 3 or the full-rebind bit 4 is set, it re-reads and
 * re-registers the LiveData and sets the matching views to VISIBLE or GONE. The sources are
 * handled independently, so one change touches only its own views.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Views with ids go to slots 5 to 8; slots 0 to 4 are found by the layout's tags, which
        // the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(com.google.firebase.crashlytics.R.id.title, 6);
        viewIdMap.put(R.id.title_text, 7);
        viewIdMap.put(R.id.progress_indicator, 8);
    }
    public final RelativeLayout listContainer;

    public FragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the content layout, 1 the list container, 2 the primary status, 3 the
        // transactions list, 4 the secondary status, and 5 to 8 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private FragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one slot to each observed LiveData.
        super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[7]
        , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[2]
        , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.primaryStatus.setTag(null);
        this.secondaryStatus.setTag(null);
        // The list container is held only in this subclass and is hidden or shown together with
        // the list.
        this.listContainer = (android.widget.RelativeLayout) bindings[1];
        this.listContainer.setTag(null);
        this.transactionsList.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 (0x10) is in all three masks, so a full rebind recomputes every visibility.
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // hasTransactions, 1 is error, and 2 is empty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasTransactions((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasTransactions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsViewModel viewModel = mViewModel;
        int viewModelHasTransactionsViewVISIBLEViewGONE = 0;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;

        // 0x1f is any of bits 0 to 4; each inner mask pairs one source bit with the model bit 3
        // and the full-rebind bit 4.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, an error update sets 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c are 0, but 0x2
            // & 0x1a is not, so only the error source is re-read and only secondaryStatus changes.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasTransactionsLiveData = null;
                if(viewModel != null) {
                    // read viewModel.hasTransactions
                    viewModelHasTransactionsLiveData = viewModel.hasTransactions;
                }
                // Re-registering each pass keeps slot 0 on the current model's LiveData; with no
                // model, the slot is cleared.
                updateLiveDataRegistration(0, viewModelHasTransactionsLiveData);

                // read ViewDataBinding.safeUnbox(viewModel.hasTransactions.getValue())
                boolean viewModelHasTransactionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTransactionsLiveData != null ? viewModelHasTransactionsLiveData.getValue() : null);
                if(viewModelHasTransactionsBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                viewModelHasTransactionsViewVISIBLEViewGONE = ((viewModelHasTransactionsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorLiveData = null;
                if(viewModel != null) {
                    // read viewModel.error
                    viewModelErrorLiveData = viewModel.error;
                }
                // Slot 1 is re-pointed at the current model's error LiveData in the same way.
                updateLiveDataRegistration(1, viewModelErrorLiveData);

                // read ViewDataBinding.safeUnbox(viewModel.error.getValue())
                boolean viewModelErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorLiveData != null ? viewModelErrorLiveData.getValue() : null);
                if(viewModelErrorBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyLiveData = null;
                if(viewModel != null) {
                    // read viewModel.empty
                    viewModelEmptyLiveData = viewModel.empty;
                }
                // Slot 2 is re-pointed at the current model's empty LiveData in the same way.
                updateLiveDataRegistration(2, viewModelEmptyLiveData);

                // read ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                boolean viewModelEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveData != null ? viewModelEmptyLiveData.getValue() : null);
                if(viewModelEmptyBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written under the same masks as their reads. A source that was not re-read
        // still holds the default 0, which is View.VISIBLE, so writing it would wrongly show the
        // view.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.primaryStatus.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondaryStatus.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        // hasTransactions drives both the container and the list inside it, so the two switch
        // together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.listContainer.setVisibility(viewModelHasTransactionsViewVISIBLEViewGONE);
            this.transactionsList.setVisibility(viewModelHasTransactionsViewVISIBLEViewGONE);
        }
    }
    // bit 0: view model hasTransactions, bit 1: view model error, bit 2: view model empty, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
