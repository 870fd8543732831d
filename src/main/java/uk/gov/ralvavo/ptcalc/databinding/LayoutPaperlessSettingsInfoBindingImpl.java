/*
 * Binds the information layout, whose only wiring is a click listener on the terms-and-conditions
 * button. When a view model is set, a click puts a OneShot carrying TERMS_AND_CONDITIONS into the
 * view model's mutableNavigateToDestination. Bit 0x2, set by invalidateAll, attaches the listener;
 * bit 0x1, set by setViewModel, only causes a rebind, since the listener reads the model at click
 * time. The parent bindings push the view model in and then run this binding's pending work
 * through executeBindingsOn.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public class LayoutPaperlessSettingsInfoBindingImpl extends uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding implements uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener$Listener {

    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback5;

    public LayoutPaperlessSettingsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        // Eight view slots, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private LayoutPaperlessSettingsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered; slot 0 is the info text
        // view.
        super(bindingComponent, root[0], 0
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[1]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[2]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (uk.gov.ralvavo.components.molecule.warning.WarningView) bindings[6]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[7]
            );
        this.firstBullet.setTag(null);
        this.secondBullet.setTag(null);
        this.thirdBullet.setTag(null);
        this.paperlessSettingsInfoText.setTag(null);
        this.paperlessSettingsParagraphText.setTag(null);
        this.paperlessSettingsSubtitleText.setTag(null);
        this.paperlessSettingsWarningText.setTag(null);
        this.paperlessTermsAndConditionsLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(PaperlessSettingsViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 63 is the one the Off binding's setVariable maps to setViewModel.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model reaches this binding only through
        // setViewModel.
        return false;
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
        // Only a full rebind attaches the listener; a view model change (0x1) alone leaves the
        // views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.paperlessTermsAndConditionsLink.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so a later setViewModel takes effect without
        // re-attaching the listener.
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.mutableNavigateToDestination.setValue(new OneShot(PaperlessSettingsViewModel.Destination.TERMS_AND_CONDITIONS));
        }
    }

}
