/*
 * Binds the message screen to a TaldaVexViewModel: the heading shows its title and the message
 * text shows its body. Each text comes from observed LiveData unless a string resource id
 * overrides it. Four dirty bits drive the work: 0x1 title changed, 0x2 body changed, 0x4 view
 * model replaced, 0x8 full refresh. executeBindings recomputes and sets only the texts whose bits
 * are raised, and the observers it registers call back into onFieldChange, which sets the matching
 * bit.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import app.taldavex.TaldaVexViewModel;
import uk.gov.ralvavo.ptcalc.R;

public class FragmentTaldaVexMessageBindingImpl extends FragmentTaldaVexMessageBinding  {

    /**
     * Only the header icon (slot 3) and the content layout (slot 4) are found by id. The scroll
     * view root, heading and message text sit in slots 0, 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIcon, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }

    public FragmentTaldaVexMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentTaldaVexMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the title LiveData and field 1 the body LiveData,
        // matching the cases in onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        this.heading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(TaldaVexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4: the view model changed, so title and body are read again.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // 0 means the observed value changed as a whole
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        switch (fieldId) {
            // 0 means the observed value changed as a whole
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a bit raised while this pass runs
            // is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        TaldaVexViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a title change alone (0x1) gives 0x1 & 0xd = 1 but
            // 0x1 & 0xe = 0, so only the heading is recomputed and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the field-0 observer to the current title LiveData, or drops it when
                    // the model or its title is null, so an old model's title stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // If titleRes holds an id, its string then replaces the LiveData title.
                    // titleRes itself is not registered, so a change to it alone starts no pass.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                    // The app's own shutter (a status answered 503 or 523) gives its texts as resources.
                    if (viewModel != null && viewModel.titleRes.getValue() != null) viewModelTitleGetValue = getRoot().getContext().getString((Integer) viewModel.titleRes.getValue());
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.body;
                    }
                    updateLiveDataRegistration(1, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }
                    // The body follows the same rule: a bodyRes id wins over the body LiveData
                    // value, and bodyRes is read without being observed.
                    if (viewModel != null && viewModel.bodyRes.getValue() != null) viewModelBodyGetValue = getRoot().getContext().getString((Integer) viewModel.bodyRes.getValue());
            }
        }
        // Each text is set only when its own bits are raised; with a null view model, both texts
        // are set to null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelBodyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelTitleGetValue);
        }
    }

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll, right after the parent constructor
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
