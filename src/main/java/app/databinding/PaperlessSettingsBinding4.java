/*
 * Drives the paperless settings screen from PaperlessSettingsViewModel. The body text shows a
 * message built from the view model's emailState, and four controls route taps to the view model
 * through numbered click listeners. The constructor maps nine view slots, clears their tags,
 * builds the listeners and requests a rebind with flag 4, so the first pass both formats the text
 * and attaches every listener. Later emailState changes set flag 1 through onFieldChange, so the
 * next pass only refreshes the text. onClick turns a listener number into a view model call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.E_2;
import androidx.lifecycle.G_2;

import analytics.AnalyticsTracker;

import app.events2.OneShot;

import listeners.ClickHandler;
import listeners.ClickListener;
import listeners.FlaggedClickListener;
import listeners.ViewModelCallbacks;

import paperless.settings.PaperlessOptOffConfirmDialog;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Destination;

public final class PaperlessSettingsBinding4 extends PaperlessSettingsBinding3 implements ClickHandler, ViewModelCallbacks {
    /**
     * Holds only slots 6 to 8; the constructor reads slots 0 to 5 of the same 9-slot array as
     * well.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 1 means emailState changed and bit 4 means a full rebind. Both are tested through mask
     * 7.
     */
    public long dirtyFlags = -1;
    public final IconButtonCardView continueCard;
    /**
     * Each listener carries a number that comes back to onClick; see the switch there for what
     * each number triggers.
     */
    public final ClickListener onSecondaryClick;
    public final FlaggedClickListener onCardClick;
    public final ClickListener onPrimaryClick;
    public final ClickListener onTermsClick;

    static {
        idMap.put(R$id.paperless_verified_title, 6);
        idMap.put(R$id.paperless_verified_body_1, 7);
        idMap.put(R$id.paperless_verified_body_2, 8);
    }

    public PaperlessSettingsBinding4(View view) {
        this(view, mapBindings(view, 9, null, idMap));
    }

    private PaperlessSettingsBinding4(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (PrimaryButton) bindings[4], (SecondaryButton) bindings[3], (SecondaryButton) bindings[2]);
        // Views that have ids but no bound field are only type-checked.
        TextView verifiedBody1 = (TextView) bindings[7];
        TextView verifiedBody2 = (TextView) bindings[8];
        Heading5 verifiedTitle = (Heading5) bindings[6];
        this.bodyText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.continueCard = (IconButtonCardView) bindings[5];
        this.continueCard.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        bindRoot(view);
        // The numbers given here pick the onClick case: 1 changes email, 2 opens terms, 3 offers
        // the opt-off dialog. Number 4 matches no case there.
        this.onSecondaryClick = new ClickListener(this, 3);
        this.onCardClick = new FlaggedClickListener(this, 4);
        this.onPrimaryClick = new ClickListener(this, 1);
        this.onTermsClick = new ClickListener(this, 2);
        requestRebind();
    }

    @Override
    public final void onClick(int flag) {
        // Each case reads paperlessViewModel again and does nothing while it is null, so taps
        // before a view model is set are ignored.
        PaperlessSettingsViewModel viewModel;
        switch (flag) {
            case 1:
                viewModel = this.paperlessViewModel;
                if (viewModel != null) {
                    viewModel.onChangeEmailClicked();
                    return;
                }
                return;
            case 2:
                viewModel = this.paperlessViewModel;
                if (viewModel != null) {
                    // Wraps the terms-and-conditions destination in a OneShot and passes it to
                    // navLiveData's g.
                    viewModel.navLiveData.g(new OneShot(PaperlessSettingsViewModel$Destination.TERMS_AND_CONDITIONS));
                    return;
                }
                return;
            case 3:
                viewModel = this.paperlessViewModel;
                if (viewModel != null) {
                    // Passes the opt-off confirmation dialog instance, wrapped in a OneShot, to
                    // reOptInLiveData's g.
                    viewModel.reOptInLiveData.g(new OneShot(PaperlessOptOffConfirmDialog.INSTANCE));
                    return;
                }
                return;
            // Number 4 or any other value falls through here with no effect.
            default:
                return;
        }
    }

    @Override
    public final void onRefresh() {
        PaperlessSettingsViewModel viewModel = this.paperlessViewModel;
        if (viewModel != null) {
            // Reached only through the ViewModelCallbacks hook, not through the numbered
            // listeners; no-op without a view model.
            viewModel.onPrivacyNoticeClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaperlessSettingsViewModel viewModel = this.paperlessViewModel;
        String name = null;
        // Runs on bit 1 or 4. For example, the first pass after construction has flags 4, and 7 &
        // 4 = 4, so the message is built.
        if ((7 & dirtyFlags) != 0) {
            G_2 eventChannel;
            if (viewModel != null) {
                eventChannel = viewModel.emailState;
            } else {
                eventChannel = null;
            }
            // Ties emailState to local field slot 0, which is why onFieldChange treats id 0 as an
            // email change; a null channel leaves nothing registered.
            updateLiveDataRegistration(0, eventChannel);
            if (eventChannel != null) {
                name = (String) eventChannel.d();
            }
            // Formats the resource string with name as its only argument. When there is no view
            // model or channel, name stays null.
            name = this.bodyText.getResources().getString(R$string.paperless_settings_sending_emails_message, new Object[]{name});
        }
        if ((7 & dirtyFlags) != 0) {
            AnalyticsTracker.announce(this.bodyText, name);
        }
        // Only bit 4 reaches here. After an email change the flags are 1, and 1 & 4 = 0, so the
        // listeners set on the first pass stay as they are.
        if ((dirtyFlags & 4) != 0) {
            // Wiring goes by number, not field name: primaryButton opens the opt-off dialog (3),
            // cancelButton the terms (2) and confirmButton change email (1).
            this.primaryButton.setOnClickListener(this.onSecondaryClick);
            this.continueCard.setOnClickListener(this.onCardClick);
            this.cancelButton.setOnClickListener(this.onTermsClick);
            this.confirmButton.setOnClickListener(this.onPrimaryClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it, replacing any pending bits with a full rebind; the
            // initial -1 is also overwritten here.
            this.dirtyFlags = 4;
        }
        rebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int state, Object object) {
        // Only slot 0, registered in executeBindings for emailState, is handled; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePaperlessViewModelEmailState((E_2) object, state);
            default:
                return false;
        }
    }

    private boolean onChangePaperlessViewModelEmailState(E_2 liveData, int fieldId) {
        // Only a change id of 0 counts; any other id leaves the flags untouched and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ed so that a pending full rebind (4) is kept; flags 4 become 5, and the next pass
            // does both steps.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
