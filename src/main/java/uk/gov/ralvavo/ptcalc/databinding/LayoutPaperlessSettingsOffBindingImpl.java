/*
 * Binds the paperless-off layout, which includes the information layout as a child binding. The
 * button sends a PAPERLESS_EMAIL UiEvent through destinationEvent, and the card's Function0 calls
 * turnPaperlessOnUserDialogue; both read mViewModel when the event happens and do nothing without
 * it. A new view model is pushed into the child during executeBindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the child, keeping parent and child in
 * step.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public class LayoutPaperlessSettingsOffBindingImpl extends uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsOffBinding implements uk.gov.ralvavo.ptcalc.generated.callback.Function0.Listener, uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten-slot sizing aside, slot 1 (mboundView1) includes layout_paperless_settings_info, and
        // that child's binding is placed at slot 4 of the eight slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_paperless_settings_info"},
            new int[] {4},
            new int[] {R.layout.layout_paperless_settings_info});
        // Id-only views at slots 5, 6 and 7, which are passed to the base constructor but never
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paperlessOffContent, 5);
        sViewsWithIds.put(R.id.paperlessOffMore, 6);
        sViewsWithIds.put(R.id.paperlessNONEItemPlaceholder, 7);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    /**
     * The included information binding; it receives the view model and is executed from this
     * binding's executeBindings.
     */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding paperlessOffCardLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final kotlin.jvm.functions.Function0 mCallback4;

    public LayoutPaperlessSettingsOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaperlessSettingsOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[5]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.paperlessNONEItemButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paperlessOffCardLayout = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding) bindings[4];
        // Registers the child as contained, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.paperlessOffCardLayout);
        this.paperlessOffCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        mCallback4 = new uk.gov.ralvavo.ptcalc.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the child as well, because the child's work is run from this
                // binding's pass.
                mDirtyFlags = 0x2L;
        }
        paperlessOffCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (paperlessOffCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaperlessSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 63 selects the view model; for example, setVariable(63, vm) calls setViewModel and
        // returns true, while any other id returns false and stores nothing.
        if (63 == variableId) {
            setViewModel((PaperlessSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        paperlessOffCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        PaperlessSettingsViewModel viewModel = mViewModel;

        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.paperlessNONEItemButton.setOnClickListener(mCallback3);
            this.paperlessOffCard.setOnClickListener(mCallback4);
        }
        // Mask 0x3 covers both a new view model (0x1) and a full rebind (0x2), and passes the
        // model into the child, which then marks itself dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.paperlessOffCardLayout.setViewModel(viewModel);
        }
        // Runs after the child's setViewModel, so the child's pass in the same frame already sees
        // the new model.
        executeBindingsOn(paperlessOffCardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles the paperlessNONEItemButton click (mCallback3, source 1).
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.destinationEvent.g(new UiEvent<>(PaperlessSettingsViewModel.Destination.PAPERLESS_EMAIL));
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Handles the paperlessOffCard callback (mCallback4, source 2).
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.turnPaperlessOnUserDialogue();
        }
        return null;
    }

}
