/*
 * Binds the paperless terms screen, whose only binding is the close button's click handler. The
 * view model is read when the button is clicked, not when views are bound. invalidateAll marks the
 * initial bit and requests a rebind, and executeBindings then attaches the listener.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentPaperlessTermsBindingImpl extends FragmentPaperlessTermsBinding implements uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener$Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.termsBrowser, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.termsHeaderLayout, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.view.View.OnClickListener mCallback64;

    public FragmentPaperlessTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPaperlessTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[1]
            , (uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback64 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit and the only one executeBindings checks.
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
    public void setViewModel(paperless.settings.PaperlessInfoViewModel viewModel) {
        // No dirty bit is set and no rebind is requested; none is needed, because onClick reads
        // mViewModel at click time, so a view model set after binding still takes effect.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the view model can be supplied only through
        // setViewModel.
        return false;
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
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once, on the initial pass.
            this.secondaryButton.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        paperless.settings.PaperlessInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is ignored; otherwise each click sets a freshly created
        // OneShot wrapping Unit on navigationEvents.
        if (viewModelJavaLangObjectNull) {
            // post a new UiEvent<Unit> to viewModel.mutableEvent
            viewModel.navigationEvents.setValue(new app.events2.OneShot(kotlin.Unit.INSTANCE));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
