/*
 * Keeps the verified paperless settings layout in step with PaperlessSettingsViewModel through a
 * bit mask of pending changes. A change in the model's emailAddress LiveData, or a full rebind,
 * sets bits. e() then takes and clears the mask, formats the address into statusText and, on a
 * full rebind only, attaches four click handlers. Those handlers call back into onViewClicked or
 * onInvoked with a numeric source id that selects the model action.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.generated.callback.Function0$Listener;
import uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener;
import uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener$Listener;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Destination;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Dialog$ConfirmOptOut;

public class LayoutPaperlessSettingsVerifiedBindingImpl extends LayoutPaperlessSettingsVerifiedBinding implements Function0$Listener, OnClickListener$Listener {
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback17;
    public final Function0 mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    /**
     * Bits set in this class: 1 when the emailAddress LiveData reports a change and 4 for a full
     * rebind; e() treats any bit in 7 as an email refresh and only bit 4 as a listener refresh.
     */
    public long mDirtyFlags;
    public final IconButtonCardView mboundView5;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.firstDescription, 6);
        sViewsWithIds.put(R.id.deletionPanelTextView, 7);
        sViewsWithIds.put(R.id.paragraphTextView, 8);
    }

    public LayoutPaperlessSettingsVerifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, 1 statusText, 2 secondaryButton, 3 termsButton, 4
     * primaryButton and 5 the icon card kept as mboundView5; slots 6 to 8 come from the ids in
     * sViewsWithIds.
     */
    private LayoutPaperlessSettingsVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (PrimaryButton) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (SecondaryButton) bindings[3], (Heading5) bindings[6], (SecondaryButton) bindings[2]);
        this.mDirtyFlags = -1;
        this.statusText.setTag(null);
        this.primaryButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        IconButtonCardView iconButtonCardView = (IconButtonCardView) bindings[5];
        this.mboundView5 = iconButtonCardView;
        iconButtonCardView.setTag(null);
        this.termsButton.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R$id.dataBinding, this);
        // Id 4 is the card's Function0; ids 1, 2 and 3 are the click ids that e() attaches to
        // secondaryButton, termsButton and primaryButton, matching the branches in onViewClicked.
        this.mCallback18 = new uk.gov.ralvavo.ptcalc.generated.callback.Function0(this, 4);
        this.mCallback19 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 3);
        this.mCallback17 = new OnClickListener(this, 1);
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask rather than OR-ing it, so only bit 4 remains and the next e() refreshes
     * both the text and the listeners.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        s();
    }

    /**
     * Only local field 0, the emailAddress LiveData registered in e(), with fieldId 0 sets bit 1
     * and returns true; anything else is ignored.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData emailAddress = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void e() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock keeps changes that arrive during the update
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaperlessSettingsViewModel viewModel = this.mViewModel;
        String str = null;
        long emailDirty = 7 & dirtyFlags;
        if (emailDirty != 0) {
            LiveData<String> emailAddress = viewModel != null ? viewModel.emailAddress : null;
            // Registering as local field 0 routes later email changes to p.
            updateLiveDataRegistration(0, emailAddress);
            if (emailAddress != null) {
                str = emailAddress.d();
            }
            // The resource string is formatted even when no address is available, so a missing
            // model, LiveData or value passes null as the format argument.
            str = this.statusText.getResources().getString(2131889822, str);
        }
        if (emailDirty != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.statusText, str);
        }
        // Example: an email change alone leaves the mask at 1; 4 & 1 = 0, so the listeners stay as
        // they are and only statusText is rewritten.
        if ((4 & dirtyFlags) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback20);
            this.mboundView5.setOnClickListener(this.mCallback18);
            this.termsButton.setOnClickListener(this.mCallback19);
            this.secondaryButton.setOnClickListener(this.mCallback17);
        }
    }

    /**
     * Id 1 (secondaryButton) asks to change the email address, 2 (termsButton) sends a
     * TERMS_AND_CONDITIONS UiEvent to navigationEvent, and 3 (primaryButton) sends ConfirmOptOut
     * to dialogEvent; with no model a click does nothing.
     */
    @Override // uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
            if (paperlessSettingsViewModel != null) {
                paperlessSettingsViewModel.onChangeEmailAddressClicked();
                return;
            }
            return;
        }
        if (sourceId == 2) {
            PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
            if (paperlessSettingsViewModel != null) {
                paperlessSettingsViewModel.navigationEvent.g(new UiEvent<>(PaperlessSettingsViewModel$Destination.TERMS_AND_CONDITIONS));
                return;
            }
            return;
        }
        if (sourceId == 3) {
            PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
            if (paperlessSettingsViewModel != null) {
                paperlessSettingsViewModel.dialogEvent.g(new UiEvent<>(PaperlessSettingsViewModel$Dialog$ConfirmOptOut.INSTANCE));
            }
        }
    }

    /**
     * Only the card's Function0, with id 4, reaches here, so sourceId is not checked before the
     * model is asked to handle the privacy click.
     */
    @Override // uk.gov.ralvavo.ptcalc.generated.callback.Function0.Listener
    public final Unit onInvoked(int sourceId) {
        PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
        if (paperlessSettingsViewModel != null) {
            paperlessSettingsViewModel.onPrivacyClicked();
        }
        return null;
    }
}
