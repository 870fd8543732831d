/*
 * Binds the paperless email screen: the submit button's text and click handling, and the email
 * field's error text, all driven by the email view model. Two LiveData sources are observed as
 * local fields 0 (email view state) and 1 (error). onFieldChange turns their changes into dirty
 * bits, and e() reads only the sources whose bits, or the shared bits, are set and pushes the
 * values to the views. Clicking submit sends the email input's current text to the view model.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.ptcalc.BR;

public class FragmentPaperlessSettingsEmailBindingImpl extends FragmentPaperlessSettingsEmailBinding implements uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 hold the scroll view, email input and submit
        // button, which are the views the bindings touch.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.header, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.footerText, 5);
    }
    /**
     * j() overwrites this with 0x8 during construction; the bit meanings are in the flag mapping
     * at the end of the class.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click listener created once with source id 1 and attached to the submit button on the
     * initial pass.
     */
    public final android.view.View.OnClickListener mCallback65;

    public FragmentPaperlessSettingsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPaperlessSettingsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData fields that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[2]
            );
        this.emailInput.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before j() so that it already exists when e() attaches it under bit 0x8.
        mCallback65 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                // Only bit 0x8 is set, but masks 0xd and 0xe both include it, so the first pass
                // reads both LiveData sources and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        s();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel.ViewState> ViewModelEmailLiveData, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelErrorLiveDataGetValue = null;
        int viewModelEmailLiveDataGetValueButtonText = 0;
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel.ViewState viewModelEmailLiveDataGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorLiveData = null;
        androidx.lifecycle.LiveData<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel.ViewState> viewModelEmailLiveData = null;
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel viewModel = mViewModel;

        // Each inner mask is its own LiveData bit plus the view model bit 0x4 and the initial bit
        // 0x8: 0xd = 0x1|0x4|0x8 and 0xe = 0x2|0x4|0x8. For example, an error change alone gives
        // 0x2, and 0x2 & 0xd = 0, so the email state is skipped and only the error text is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailLiveData
                        viewModelEmailLiveData = viewModel.emailLiveData;
                    }
                    // Registering with whatever LiveData the current view model exposes, or null
                    // when there is none, keeps local field 0 tracking the right source, so its
                    // changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.emailLiveData.d()
                        viewModelEmailLiveDataGetValue1 = viewModelEmailLiveData.d();
                    }


                    // With no view model, no LiveData or no state yet, buttonText stays 0, and 0
                    // is what setText receives.
                    if (viewModelEmailLiveDataGetValue1 != null) {
                        // read viewModel.emailLiveData.d().buttonText
                        viewModelEmailLiveDataGetValueButtonText = viewModelEmailLiveDataGetValue1.buttonText;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLiveData
                        viewModelErrorLiveData = viewModel.errorLiveData;
                    }
                    // Same registration pattern as above, for local field 1.
                    updateLiveDataRegistration(1, viewModelErrorLiveData);


                    if (viewModelErrorLiveData != null) {
                        // read viewModel.errorLiveData.d()
                        viewModelErrorLiveDataGetValue = viewModelErrorLiveData.d();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setText(viewModelEmailLiveDataGetValueButtonText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no error value, a null Integer is passed straight through.
            this.emailInput.setErrorText(viewModelErrorLiveDataGetValue);
        }
        // The listener is attached only on the initial pass; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks do nothing until a view model is set; sourceId is not consulted because this
        // binding has a single callback.
        if (viewModelJavaLangObjectNull) {
            uk.gov.ralvavo.components.molecule.input.TextInputView emailInputView = emailInput;
            if (emailInputView != null) {
                emailInputView.getText();
                // The text is read from the input at click time, so the value submitted is
                // whatever is typed then, not a bound value.
                viewModel.submitEmail(emailInput.getText());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailLiveData
        flag 1 (0x2L): viewModel.errorLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
