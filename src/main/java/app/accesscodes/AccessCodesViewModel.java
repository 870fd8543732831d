package app.accesscodes;

import checks.RuntimeChecks;

import android.content.SharedPreferences;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import app.storage.PinStore;

import timesync.TimeSource;

import helpitems.HelpItemRepository;

import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem;

/**
 * Builds its single ViewState once at construction from the help item stored in preferences; the
 * screen cannot open without one.
 */
public final class AccessCodesViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    public final G_2 dialog;
    public final HelpItemRepository helpItemRepository;
    public final G_2 loading;
    public final G_2 navigation;

    public final G_2 mutableDialog;
    public final G_2 mutableLoading;
    public final G_2 mutableNavigation;
    public final G_2 mutableViewState;
    public final TimeSource syncManager;
    public AccessCodesViewModel(AnalyticsClients analyticsClients, HelpItemRepository helpItemRepository, ScreenStateViewModel screenStateViewModel, PinStore pinStore, TimeSource hmrcTime) {
        this.analyticsClients = analyticsClients;
        this.helpItemRepository = helpItemRepository;
        this.syncManager = hmrcTime;
        this.mutableViewState = new G_2();
        G_2 navigationData = new G_2();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        G_2 dialogData = new G_2();
        this.mutableDialog = dialogData;
        this.dialog = dialogData;
        G_2 loadingData = new G_2();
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
        boolean isSignedOut = screenStateViewModel.userDetails == null && pinStore.loadPin() == null;
        AccessCodesHelpItem mHelpItem = getHelpItem();
        RuntimeChecks.checkNotNull(mHelpItem);
        // Sign-in is offered only when the item permits it and the user is signed out.
        boolean showSignIn = mHelpItem.allowsSignIn && isSignedOut;
        boolean isSyncAccessCode = getHelpItem() == AccessCodesHelpItem.SYNC_ACCESS_CODE;
        AccessCodesHelpItem mHelpItem2 = getHelpItem();
        RuntimeChecks.checkNotNull(mHelpItem2);
        int screenTitle = mHelpItem2.screenTitle;
        AccessCodesHelpItem mHelpItem3 = getHelpItem();
        RuntimeChecks.checkNotNull(mHelpItem3);
        int header = mHelpItem3.header;
        AccessCodesHelpItem mHelpItem4 = getHelpItem();
        RuntimeChecks.checkNotNull(mHelpItem4);
        List body = mHelpItem4.body;
        AccessCodesHelpItem mHelpItem5 = getHelpItem();
        RuntimeChecks.checkNotNull(mHelpItem5);
        this.mutableViewState.g(new ViewState(screenTitle, header, body, isMissingAccessCode, mHelpItem5.showWarning, showSignIn, isSyncAccessCode));
    }
    public final AccessCodesHelpItem getHelpItem() {
        HelpItemRepository repository = this.helpItemRepository;
        // Each call rereads and decodes from preferences, so the constructor's repeated calls
        // decode repeatedly; null when the key is absent.
        String string = ((SharedPreferences) repository.preferences).getString((String) repository.key, null);
        return (AccessCodesHelpItem) (string != null ? repository.decode(string) : null);
    }
}
