/*
 * Keeps the state of the overlays shown above the sign-in web view: which overlay the current page
 * calls for, the list of per-account access codes, and the clock sync those codes depend on. Every
 * observable is a MutableLiveData held in two fields, a mutable one for this class and a plain one
 * for observers, and both point to the same object. updateOverlay picks the overlay from the page
 * URL and calls buildAccessCodeItems, which turns each stored account into a row through toItem.
 * syncCodes hands a SyncDialogCallback to the time source, and that callback reports back through
 * mutableSyncEvent.
 */
package accesscodes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import accesscode.AccessCodeViewState;
import accesscode.AccessCodesListViewModel;
import app.events2.OneShot;
import app.text.TextResource;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import timesync.NtpTimeSource;
import timesync.TrueTimeClock;
import timesync.TimeSource;
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog;

public final class AccessCodesOverlayViewModel2 extends ViewModel {

    /**
     * Which overlay the sign-in web view shows over its page.
     */
    public enum Overlay {
        NONE,
        REGISTRATION,
        ACCESS_CODES,
        MANUAL_ENTRY,
        HELP
    }

    public final AccessCodeAnalytics analytics;
    public final MutableLiveData codes;
    public final MutableLiveData copyEvent;
    public final MutableLiveData dialog;
    public final AccessCodeStore accessCodeRepository;
    /**
     * When non-null and non-empty, buildAccessCodeItems first looks up this one account instead of
     * listing them all.
     */
    public String accountNameQuery;
    public final MutableLiveData errors;
    public final MutableLiveData navigation;
    public final AccessCodesFactory otpGenerator;
    public final MutableLiveData overlay;
    /**
     * The overlay last chosen by updateOverlay; it starts as NONE and decides which calls of
     * updateOverlay may change it.
     */
    public Overlay overlayState;
    public final MutableLiveData syncEvent;
    /**
     * Id of the account the options menu acts on; OverlayOptionsClickListener reads it to find the
     * code to copy and sets it to null on its other action.
     */
    public String selectedAccountId;
    public final int titleRes;
    /**
     * Time value that toItem divides by 30,000 to get the code counter; while it is null every row
     * has an empty code.
     */
    public Long timeStep;
    /**
     * syncCodes casts this to NtpTimeSource, so any other TimeSource makes syncing throw
     * ClassCastException.
     */
    public final TimeSource timeSyncer;
    public final LoginPageParser urlRouter;
    public final MutableLiveData mutableCodes;
    public final MutableLiveData mutableCopyEvent;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData mutableErrors;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData mutableOverlay;
    public final MutableLiveData mutableSyncEvent;

    public AccessCodesOverlayViewModel2(AccessCodeAnalytics accessCodeAnalytics, AccessCodeStore accessCodeStore, AccessCodesFactory otpGenerator, LoginPageParser loginPageDelegate, TimeSource timeSource) {
        this.analytics = accessCodeAnalytics;
        this.accessCodeRepository = accessCodeStore;
        this.otpGenerator = otpGenerator;
        this.urlRouter = loginPageDelegate;
        this.timeSyncer = timeSource;
        this.titleRes = R.string.access_codes_overlay_title;
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableOverlay = eventChannel;
        this.overlay = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.mutableCodes = eventChannel2;
        this.codes = eventChannel2;
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.mutableNavigation = eventChannel3;
        this.navigation = eventChannel3;
        MutableLiveData eventChannel4 = new MutableLiveData();
        this.mutableErrors = eventChannel4;
        this.errors = eventChannel4;
        MutableLiveData eventChannel5 = new MutableLiveData();
        this.mutableCopyEvent = eventChannel5;
        this.copyEvent = eventChannel5;
        MutableLiveData eventChannel6 = new MutableLiveData();
        this.mutableSyncEvent = eventChannel6;
        this.syncEvent = eventChannel6;
        MutableLiveData eventChannel7 = new MutableLiveData();
        this.mutableDialog = eventChannel7;
        this.dialog = eventChannel7;
        // Starting at NONE lets the first page load with refresh false pass the check in
        // updateOverlay.
        this.overlayState = Overlay.NONE;
    }

    /**
     * With a query that names a stored account, returns just that account's row. With no query, an
     * empty query or no match, returns a row for every stored account, sorted by account name. For
     * example, a query "Work" that finds no account falls through to the full list.
     */
    public final List buildAccessCodeItems() {
        AccessCodeViewState item;
        String query = this.accountNameQuery;
        AccessCodeStore accessCodeStore = this.accessCodeRepository;
        if (query != null && query.length() != 0) {
            String query1 = this.accountNameQuery;
            kotlin.jvm.internal.Intrinsics.checkNotNull(query1);
            AccessCodeAccount account = accessCodeStore.findAccount(query1);
            if (account != null) {
                item = toItem(account);
            } else {
                item = null;
            }
            if (item != null) {
                return CollectionsKt.listOf(item);
            }
        }
        List<AccessCodeAccount> accounts = CollectionsKt.toList(accessCodeStore.loadAccounts());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (AccessCodeAccount accessCodeAccount : accounts) {
            arrayList.add(toItem(accessCodeAccount));
        }
        // compareValues uses natural String order and puts a null account name before any other.
        return CollectionsKt.sortedWith(arrayList, (a, b) -> ComparisonsKt.compareValues(((AccessCodeViewState) a).accountName, ((AccessCodeViewState) b).accountName));
    }

    /**
     * Builds one row; the code is generated only when the account has a non-empty secret and
     * timeStep is set, and is empty otherwise. For example, a step of 95,000 gives counter
     * floorDiv(95000, 30000) = 3, so every step from 90,000 to 119,999 gives the same code.
     */
    public final AccessCodeViewState toItem(AccessCodeAccount accessCodeAccount) {
        String code;
        if (accessCodeAccount.getSecret().length() > 0 && this.timeStep != null) {
            String secret = accessCodeAccount.getSecret();
            Long step = this.timeStep;
            kotlin.jvm.internal.Intrinsics.checkNotNull(step);
            // The step is the countdown's refresh time; the counter is its 30-second period.
            code = this.otpGenerator.generateCode(secret, Math.floorDiv(step.longValue(), 30_000L));
        } else {
            // An empty code still yields a row, whose display text and content descriptions are
            // built from the empty string.
            code = "";
        }
        // Both content descriptions take the account name and the code as passed through
        // insertSpaces.
        return new AccessCodeViewState(accessCodeAccount.getId(), AccessCodesListViewModel.displayText(code), new TextResource(R.string.access_code_overlay_item_content_description, CollectionsKt.listOf(new String[]{accessCodeAccount.getAccountName(), DateExtensionsKtKt.insertSpaces(code)}), 4), new TextResource(R.string.access_code_overlay_item_button_content_description, CollectionsKt.listOf(new String[]{accessCodeAccount.getAccountName(), DateExtensionsKtKt.insertSpaces(code)}), 4), accessCodeAccount.getAccountName());
    }

    /**
     * Acts in only two cases: no overlay is showing and refresh is false, or an overlay is showing
     * and refresh is true. Any other call returns at once; for example, state ACCESS_CODES with
     * refresh false leaves the overlay as it is.
     */
    public final void updateOverlay(String url, boolean refresh) {
        Overlay newOverlay;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        Overlay accessCodesOverlayViewModel$Overlay = this.overlayState;
        Overlay accessCodesOverlayViewModel$Overlay2 = Overlay.NONE;
        if (!(accessCodesOverlayViewModel$Overlay == accessCodesOverlayViewModel$Overlay2 && !refresh)) {
            if (!(accessCodesOverlayViewModel$Overlay != accessCodesOverlayViewModel$Overlay2 && refresh)) {
                return;
            }
        }
        // A TOTP challenge page shows the code list, or the manual entry overlay when there are no
        // code rows. A validate-TOTP page shows registration, and any other page resolves to NONE.
        boolean isTotpChallenge = url.contains("/multi-factor/challenge-totp/ayp/tbf");
        if (isTotpChallenge && buildAccessCodeItems().isEmpty()) {
            newOverlay = Overlay.MANUAL_ENTRY;
        } else {
            newOverlay = isTotpChallenge ? Overlay.ACCESS_CODES : url.contains("/multi-factor/validate-totp/ayp/tbf") ? Overlay.REGISTRATION : accessCodesOverlayViewModel$Overlay2;
        }
        this.overlayState = newOverlay;
        // The one-shot event fires only on a change, so a refresh that resolves to the overlay
        // already showing sends nothing.
        if (accessCodesOverlayViewModel$Overlay != newOverlay) {
            // LiveData.setValue must run on the main thread, so updateOverlay must be called from
            // it.
            this.mutableOverlay.setValue(new OneShot(newOverlay));
        }
    }

    /**
     * Brings the access codes' clock in line with the server's. Opening the overlay syncs automatically
     * ([autoSync] true: logged only); the menu's sync also shows the outcome. A clock already synchronised
     * is not fetched again.
     */
    public final void syncCodes(boolean autoSync) {
        NtpTimeSource timeSource = (NtpTimeSource) this.timeSyncer;
        // A source that is already a TrueTimeClock is logged with "time already synced". Only a
        // manual sync also posts the SYNC_PREVIOUSLY dialog event.
        if (timeSource.source instanceof TrueTimeClock) {
            if (autoSync) {
                this.analytics.trackAutoSync("time already synced");
            } else {
                this.analytics.trackManualSync("time already synced");
                this.mutableSyncEvent.setValue(new OneShot(AccessCodesSyncDialog.SYNC_PREVIOUSLY));
            }
            return;
        }
        // Otherwise the fetch reports back later through the callback. The callback keeps autoSync
        // to choose its logging and whether to post a dialog event.
        timeSource.fetchTime(new SyncDialogCallback(this, autoSync));
    }
}
