/*
 * Keeps the unverified paperless settings layout in step with PaperlessSettingsViewModel using a
 * bit mask of pending changes. Setting the model, or a change in its summary LiveData, sets bits.
 * e() later takes and clears the mask, re-reads the summary into descriptionText and, on a full
 * rebind only, attaches the click handlers. Clicks come back through onViewClicked and onInvoked
 * with a numeric source id.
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

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.generated.callback.Function0$Listener;
import uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener;
import uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener$Listener;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Destination;

public class LayoutPaperlessSettingsUnverifiedBindingImpl extends LayoutPaperlessSettingsUnverifiedBinding implements OnClickListener$Listener, Function0$Listener {
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback10;
    public final Function0 mCallback11;
    public final View.OnClickListener mCallback9;
    /**
     * Pending-change bits: 1 when the summary LiveData reports a change, 2 when setViewModel runs,
     * and 4 for a full rebind; zero means h() reports nothing pending.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.descriptionText, 5);
    }

    public LayoutPaperlessSettingsUnverifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The casts assume slot 0 is the root LinearLayout, 1 the description TextView, 2 and 3 the
     * buttons, 4 the about card, and 5 the Heading5 found by id through sViewsWithIds.
     */
    private LayoutPaperlessSettingsUnverifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IconButtonCardView) bindings[4], (TextView) bindings[1], (Heading5) bindings[5], (SecondaryButton) bindings[2], (SecondaryButton) bindings[3]);
        this.mDirtyFlags = -1;
        this.aboutCard.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R$id.dataBinding, this);
        // Source ids 1 and 2 pick branches in onViewClicked, and 3 marks the about card's
        // Function0; e() attaches 1 to firstButton and 2 to secondButton, so the ids and the
        // branches must change together.
        this.mCallback10 = new OnClickListener(this, 2);
        this.mCallback11 = new uk.gov.ralvavo.ptcalc.generated.callback.Function0(this, 3);
        this.mCallback9 = new OnClickListener(this, 1);
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask with 4 instead of OR-ing, which drops any pending partial bits; 4 alone
     * still satisfies both 7 & 4 and 4 & 4, so the next e() does everything.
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
     * Only local field 0, the summary LiveData registered in e(), with fieldId 0 marks bit 1 and
     * returns true; every other combination returns false and marks nothing.
     */
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData summary = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes e() re-read the summary (7 & 2 = 2) but not reattach listeners (4 & 2 = 0); the
     * existing handlers still work because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(PaperlessSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        s();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void e() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change recorded while the views
        // update sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaperlessSettingsViewModel viewModel = this.mViewModel;
        String str = null;
        long summaryDirty = 7 & dirtyFlags;
        if (summaryDirty != 0) {
            LiveData<FormattedString> summary = viewModel != null ? viewModel.summary : null;
            // Registering as local field 0 routes later summary changes to p; a null model, a null
            // LiveData or a missing value leaves str null, and that null is still written to
            // descriptionText.
            updateLiveDataRegistration(0, summary);
            FormattedString formattedString = summary != null ? summary.d() : null;
            if (formattedString != null) {
                str = formattedString.resolve(k.getContext());
            }
        }
        if ((4 & dirtyFlags) != 0) {
            this.aboutCard.setOnClickListener(this.mCallback11);
            this.firstButton.setOnClickListener(this.mCallback9);
            this.secondButton.setOnClickListener(this.mCallback10);
        }
        if (summaryDirty != 0) {
            MediaDescriptionCompatApi21$Builder.c0(this.descriptionText, str);
        }
    }

    @Override // uk.gov.ralvavo.ptcalc.generated.callback.OnClickListener.Listener
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
            if (paperlessSettingsViewModel != null) {
                paperlessSettingsViewModel.onResendVerificationEmailClicked();
                return;
            }
            return;
        }
        if (sourceId == 2) {
            PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
            if (paperlessSettingsViewModel != null) {
                paperlessSettingsViewModel.onChangeEmailAddressClicked();
            }
        }
    }

    /**
     * Only one Function0 exists, so sourceId goes unchecked; when a model is present it gives
     * navigationEvent a UiEvent for ABOUT_PAPERLESS, and otherwise nothing happens.
     */
    @Override // uk.gov.ralvavo.ptcalc.generated.callback.Function0.Listener
    public final Unit onInvoked(int sourceId) {
        PaperlessSettingsViewModel paperlessSettingsViewModel = this.mViewModel;
        if (paperlessSettingsViewModel != null) {
            paperlessSettingsViewModel.navigationEvent.g(new UiEvent<>(PaperlessSettingsViewModel$Destination.ABOUT_PAPERLESS));
        }
        return null;
    }
}
