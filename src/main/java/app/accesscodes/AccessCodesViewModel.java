/*
 * Drives the access-codes help detail screen. On creation it reads the chosen help item from
 * shared preferences, derives a ViewState from it and the sign-in state, and publishes that state
 * once. After that it turns button taps into one-shot navigation and dialog events and a loading
 * flag, all exposed as LiveData. The sync path hands a SyncListener to the time source, and that
 * listener reports back through this class's dialog and loading data. Construction fails when no
 * help item is stored.
 */
package app.accesscodes;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import accesscode.DialogStateWrapper;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;
import kotlin.Unit;

import app.storage.PinStore;

import timesync.NtpTimeSource;
import timesync.TrueTimeClock;
import timesync.TimeSource;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog;

import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository;

import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem;

public final class AccessCodesViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    /**
     * dialog, dialogEvent and mutableDialog are one LiveData under three names, so a value set
     * through any of them reaches observers of all three; navigation and loading are aliased the
     * same way.
     */
    public final MutableLiveData<OneShot> dialog;
    public final MutableLiveData<OneShot> dialogEvent;
    public final AccessCodesHelpItemRepository helpItemRepository;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<OneShot> navigation;
    public final MutableLiveData<OneShot> navigationEvent;

    public final MutableLiveData<OneShot> mutableDialog;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<OneShot> mutableNavigation;
    public final MutableLiveData<ViewState> mutableViewState;
    public final LiveData<ViewState> viewState;
    public final TimeSource syncManager;
    public AccessCodesViewModel(AnalyticsClients analyticsClients, AccessCodesHelpItemRepository helpItemRepository, ScreenStateViewModel screenStateViewModel, PinStore pinStore, TimeSource hmrcTime) {
        this.analyticsClients = analyticsClients;
        this.helpItemRepository = helpItemRepository;
        this.syncManager = hmrcTime;
        this.mutableViewState = new MutableLiveData<>();
        this.viewState = mutableViewState;
        MutableLiveData<OneShot> navigationData = new MutableLiveData<>();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        this.navigationEvent = navigationData;
        MutableLiveData<OneShot> dialogData = new MutableLiveData<>();
        this.mutableDialog = dialogData;
        this.dialog = dialogData;
        this.dialogEvent = dialogData;
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // getHelpItem decodes preferences again on every call. A missing key stops construction
        // here, and the later reads in this constructor are each guarded by checkNotNull.
        if (getHelpItem() == null) {
            throw new IllegalStateException("AccessCodesHelpItemRepository is empty when trying to view help detail screen".toString());
        }
        boolean isMissingAccessCode = getHelpItem() == AccessCodesHelpItem.MISSING_ACCESS_CODE;
        // Signed out means there is no screen state and no saved PIN; for example, a stored PIN on
        // its own is enough to hide sign-in.
        boolean isSignedOut = screenStateViewModel.state == null && pinStore.loadPin() == null;
        AccessCodesHelpItem mHelpItem = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem);
        // Sign-in is offered only when the help item permits it and the user is signed out.
        boolean showSignIn = mHelpItem.allowsSignIn && isSignedOut;
        boolean isSyncAccessCode = getHelpItem() == AccessCodesHelpItem.SYNC_ACCESS_CODE;
        AccessCodesHelpItem mHelpItem2 = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem2);
        int screenTitle = mHelpItem2.screenTitle;
        AccessCodesHelpItem mHelpItem3 = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem3);
        int header = mHelpItem3.header;
        AccessCodesHelpItem mHelpItem4 = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem4);
        List body = mHelpItem4.body;
        AccessCodesHelpItem mHelpItem5 = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem5);
        // setValue must run on the main thread, so the model has to be created there; observers
        // that attach later still receive this value.
        this.mutableViewState.setValue(new ViewState(screenTitle, header, body, isMissingAccessCode, mHelpItem5.showWarning, showSignIn, isSyncAccessCode));
    }
    /**
     * Looks up the stored string under the repository's key and decodes it, returning null when
     * nothing is stored.
     */
    public final AccessCodesHelpItem getHelpItem() {
        AccessCodesHelpItemRepository repository = this.helpItemRepository;
        String string = repository.preferences.getString(repository.key, null);
        return string != null ? repository.deserialize(string) : null;
    }

    /** The sign-in button: the screen opens the login web view once. */
    public final void onSignInClicked() {
        mutableNavigation.setValue(new OneShot(Unit.INSTANCE));
    }

    /**
     * The sync button: when the access-code clock already reads the server's time the user is told so; otherwise
     * the clock fetches it (loading meanwhile) and the outcome is shown. Each outcome is logged.
     */
    public final void onSyncTap() {
        // The injected time source must be an NtpTimeSource; any other implementation fails here
        // with ClassCastException.
        NtpTimeSource timeSource = (NtpTimeSource) syncManager;
        // A TrueTimeClock source counts as already synchronised, so no fetch is started and
        // loading is not raised.
        if (timeSource.source instanceof TrueTimeClock) {
            analyticsClients.analyticsClient.logAction("hmrc authenticator", "sync", "access_codes_already_synchronised");
            mutableDialog.setValue(new OneShot(syncDialog(AccessCodesSyncDialog.SYNC_PREVIOUSLY)));
            return;
        }
        // Loading is raised before the fetch; SyncListener clears it in both its success and
        // failure callbacks.
        mutableLoading.setValue(true);
        timeSource.fetchTime(new SyncListener(this));
    }

    /**
     * Wraps one sync dialog's title and message resources into a dialog state with an OK button;
     * it is static so that SyncListener can build the same dialogs.
     */
    public static DialogStateWrapper syncDialog(AccessCodesSyncDialog dialog) {
        DialogState state = new DialogState(0, dialog.getTitleRes(), new DialogMessage.Message(dialog.getMessageRes()), R.string.button_ok, null, null, 0, true, 17);
        return new DialogStateWrapper(state) { };
    }
}
