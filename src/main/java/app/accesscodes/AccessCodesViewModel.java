package app.accesscodes;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import app.storage.PinStore;

import timesync.TimeSource;

import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository;

import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem;

/**
 * Builds its single ViewState once at construction from the help item stored in preferences; the
 * screen cannot open without one.
 */
public final class AccessCodesViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    public final MutableLiveData dialog;
    public final AccessCodesHelpItemRepository helpItemRepository;
    public final MutableLiveData loading;
    public final MutableLiveData navigation;

    public final MutableLiveData mutableDialog;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData mutableViewState;
    public final TimeSource syncManager;
    public AccessCodesViewModel(AnalyticsClients analyticsClients, AccessCodesHelpItemRepository helpItemRepository, ScreenStateViewModel screenStateViewModel, PinStore pinStore, TimeSource hmrcTime) {
        this.analyticsClients = analyticsClients;
        this.helpItemRepository = helpItemRepository;
        this.syncManager = hmrcTime;
        this.mutableViewState = new MutableLiveData();
        MutableLiveData navigationData = new MutableLiveData();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        MutableLiveData dialogData = new MutableLiveData();
        this.mutableDialog = dialogData;
        this.dialog = dialogData;
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // Fails fast when no help item is stored, since every following field depends on it.
        if (getHelpItem() == null) {
            throw new IllegalStateException("AccessCodesHelpItemRepository is empty when trying to view help detail screen".toString());
        }
        // The identity comparisons work because help items are compared as enum-like constants.
        boolean isMissingAccessCode = getHelpItem() == AccessCodesHelpItem.MISSING_ACCESS_CODE;
        // Signed out means neither user details nor a saved PIN exist; a PIN alone counts as
        // signed in.
        boolean isSignedOut = screenStateViewModel.state == null && pinStore.loadPin() == null;
        AccessCodesHelpItem mHelpItem = getHelpItem();
        Intrinsics.checkNotNull(mHelpItem);
        // Sign-in is offered only when the item permits it and the user is signed out.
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
        this.mutableViewState.setValue(new ViewState(screenTitle, header, body, isMissingAccessCode, mHelpItem5.showWarning, showSignIn, isSyncAccessCode));
    }
    public final AccessCodesHelpItem getHelpItem() {
        AccessCodesHelpItemRepository repository = this.helpItemRepository;
        // Each call rereads and decodes from preferences, so the constructor's repeated calls
        // decode repeatedly; null when the key is absent.
        String string = ((SharedPreferences) repository.preferences).getString((String) repository.key, null);
        return (AccessCodesHelpItem) (string != null ? repository.deserialize(string) : null);
    }
}
