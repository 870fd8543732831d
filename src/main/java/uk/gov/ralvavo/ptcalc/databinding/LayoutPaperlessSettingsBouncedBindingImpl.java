/*
 * Binds the paperless "bounced email" settings layout to a PaperlessSettingsViewModel, filling
 * three text views from the view model's fullAddress LiveData and wiring two callbacks back into
 * the view model. Changes are recorded as bits in mDirtyFlags: invalidateAll sets the full-rebind
 * bit 0x4, and a fullAddress change sets 0x1 through onFieldChange. Each then requests a rebind,
 * and executeBindings later takes and clears the bits under the object's lock. The about-settings
 * card hands an ABOUT_PAPERLESS UiEvent to destinationEvent. The turn button reads the selected
 * row of the select-row group and, depending on that row, passes tracking strings to the analytics
 * trackers and then navigates to the email screen, calls confirmEmailIsCorrect, or sets a
 * selection error.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.view.View;

import org.joda.time.format.ISODateTimeFormat;

import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.ptcalc.BR;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.StringOrResource;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

/**
 * Implements both callback listener interfaces so that the two callback objects built in the
 * constructor with this binding can route their events into _internalCallbackInvoke and
 * _internalCallbackOnClick.
 */
public class LayoutPaperlessSettingsBouncedBindingImpl extends uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBinding implements uk.gov.ralvavo.ptcalc.generated.callback.Function0.Listener, uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression are listed here with their slots in the
     * bindings array (6, 7 and 8), so mapBindings can still place them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paperlessBouncedRowGroup, 6);
        sViewsWithIds.put(R.id.onOffRowDivider, 7);
        sViewsWithIds.put(R.id.paperlessBouncedRadio, 8);
    }
    /**
     * Bit 0x1 marks a fullAddress change and bit 0x4 marks a full rebind; the starting value of -1
     * has every bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Function0 callback with source id 2, attached to the about-settings card.
     */
    public final kotlin.jvm.functions.Function0 mCallback1;

    public LayoutPaperlessSettingsBouncedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of view slots (indices 0 to 8) that mapBindings fills from the
        // inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutPaperlessSettingsBouncedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot, id 0, that is used for
        // the fullAddress LiveData.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[4]
            , null
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[6]
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[8]
            , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.paperlessBouncedAboutSettings.setTag(null);
        this.paperlessBouncedDescriptionFirstLine.setTag(null);
        this.paperlessBouncedDescriptionSecondLine.setTag(null);
        this.paperlessBouncedTurnButton.setTag(null);
        this.paperlessViewerHelpActionTv.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener(this, 1);
        mCallback1 = new uk.gov.ralvavo.ptcalc.generated.callback.Function0(this, 2);
        // Sets the full-rebind bit, so the first pass both attaches listeners and computes the
        // address text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping any pending 0x1 loses nothing, because every
                // block in executeBindings also runs on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fullAddress LiveData registered in executeBindings by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs so that other pending bits survive; for example, 0x4 pending plus an
                    // address change gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressJavaLangStringString = null;
        PaperlessSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        android.content.res.Resources paperlessBouncedDescriptionSecondLineAndroidResourcesGetResources = null;
        java.lang.String paperlessBouncedDescriptionSecondLineAndroidResourcesGetStringViewModelAddressJavaLangString = null;
        android.content.res.Resources paperlessBouncedDescriptionFirstLineAndroidResourcesGetResources = null;
        java.lang.String paperlessBouncedDescriptionFirstLineAndroidResourcesGetStringViewModelAddressJavaLangString = null;
        android.content.res.Resources paperlessViewerHelpActionTvAndroidResourcesGetResources = null;
        java.lang.String paperlessViewerHelpActionTvAndroidResourcesGetStringViewModelAddressJavaLangString = null;

        // Runs on an address change (0x1) or a full rebind (0x4). With no view model, the address
        // LiveData stays null and the strings are formatted with a null argument.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fullAddress
                            viewModelAddress = viewModel.fullAddress;
                        }
                        // Must come before getValue so that later changes to this LiveData reach
                        // onFieldChange; passing null drops any earlier registration in slot 0.
                        updateLiveDataRegistration(0, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.fullAddress.value
                            viewModelAddressJavaLangStringString = viewModelAddress.getValue();
                        }

                    // Each string is resolved from the resources of the view that will show it,
                    // and the address is passed as its format argument.
                    paperlessBouncedDescriptionFirstLineAndroidResourcesGetResources = paperlessBouncedDescriptionFirstLine.getResources();
                    paperlessBouncedDescriptionFirstLineAndroidResourcesGetStringViewModelAddressJavaLangString = paperlessBouncedDescriptionFirstLineAndroidResourcesGetResources.getString(2131889768, viewModelAddressJavaLangStringString);

                    paperlessViewerHelpActionTvAndroidResourcesGetResources = paperlessViewerHelpActionTv.getResources();
                    paperlessViewerHelpActionTvAndroidResourcesGetStringViewModelAddressJavaLangString = paperlessViewerHelpActionTvAndroidResourcesGetResources.getString(2131889773, viewModelAddressJavaLangStringString);

                    paperlessBouncedDescriptionSecondLineAndroidResourcesGetResources = paperlessBouncedDescriptionSecondLine.getResources();
                    paperlessBouncedDescriptionSecondLineAndroidResourcesGetStringViewModelAddressJavaLangString = paperlessBouncedDescriptionSecondLineAndroidResourcesGetResources.getString(2131889769, viewModelAddressJavaLangStringString);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change;
        // an address update alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.paperlessBouncedAboutSettings.setOnClickListener(mCallback1);
            this.paperlessBouncedTurnButton.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the compute block above, so the text locals are only written to
        // views after they have been computed.
        if ((dirtyFlags & 0x7L) != 0) {

            MediaDescriptionCompatApi21.Builder.c0(this.paperlessBouncedDescriptionFirstLine, paperlessBouncedDescriptionFirstLineAndroidResourcesGetStringViewModelAddressJavaLangString);
            MediaDescriptionCompatApi21.Builder.c0(this.paperlessBouncedDescriptionSecondLine, paperlessBouncedDescriptionSecondLineAndroidResourcesGetStringViewModelAddressJavaLangString);
            this.paperlessViewerHelpActionTv.setText(paperlessViewerHelpActionTvAndroidResourcesGetStringViewModelAddressJavaLangString);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Handles the about-settings card. mViewModel is read at call time, and nothing happens
        // when no view model is bound.
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.destinationEvent.g(new UiEvent<>(PaperlessSettingsViewModel.Destination.ABOUT_PAPERLESS));
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles the turn button (mCallback2). The handler does nothing unless both the view
        // model and the select-row group are present.
        PaperlessSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            SelectRowGroup selectRowGroup = paperlessBouncedSelectRowGroup;
            if (selectRowGroup != null) {
                selectRowGroup.getSelectedRow();
                int selectedRow = paperlessBouncedSelectRowGroup.getSelectedRow();
                // Gives bouncedSelectionError a StringOrResource built from an empty string before
                // branching; the default case below replaces it with one built from a string
                // resource.
                viewModel.bouncedSelectionError.g(new StringOrResource("", null, 2));
                // the chosen row decides the follow-up action
                switch (selectedRow) {
                    // The first known row id: passes the need-to-change-email strings to the
                    // event, action and section trackers, then hands a PAPERLESS_EMAIL UiEvent to
                    // destinationEvent.
                    case 2131297225: {
                        PaperlessSettingsAnalytics analytics = viewModel.analytics;
                        ISODateTimeFormat.B(analytics.eventTracker, "settings_bounced_need_to_change_my_email", null, 2, null);
                        ISODateTimeFormat.A(analytics.actionTracker, "settings", "tap", "bounced need to change my email",
                                null, 8, null);
                        ISODateTimeFormat.R(analytics.sectionTracker, "Settings", "BouncedNeedToChangeMyEmail", null, 4, null);
                        viewModel.destinationEvent.g(new UiEvent<>(PaperlessSettingsViewModel.Destination.PAPERLESS_EMAIL));
                        break;
                    }
                    // The second known row id: passes the same tracker pattern with the
                    // email-is-correct strings, then asks the view model to confirm the email.
                    case 2131297226: {
                        PaperlessSettingsAnalytics analytics = viewModel.analytics;
                        ISODateTimeFormat.B(analytics.eventTracker, "settings_bounced_but_my_email_is_correct", null, 2, null);
                        ISODateTimeFormat.A(analytics.actionTracker, "settings", "tap", "bounced but my email is correct",
                                null, 8, null);
                        ISODateTimeFormat.R(analytics.sectionTracker, "Settings", "BouncedButMyEmailIsCorrect", null, 4, null);
                        viewModel.confirmEmailIsCorrect();
                        break;
                    }
                    // Any other row id matches neither case and sets the resource-based selection
                    // error without navigating.
                    default:
                        viewModel.bouncedSelectionError.g(new StringOrResource(null, 2131889774, 1));
                        break;
                }
            }
        }
    }

}
