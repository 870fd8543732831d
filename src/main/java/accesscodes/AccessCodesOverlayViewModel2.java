package accesscodes;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;

import accesscode.AccessCodeViewState;
import app.events2.OneShot;
import app.helpers.Preconditions;
import app.iterables.CollectionUtils;
import app.ordering.IndexComparator;
import app.otp.OtpGenerator;
import app.resources.TextResource;
import app.util.DateUtils;

import login.web.LoginPageDelegate;
import timesync.TimeSource;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayViewModel$Overlay;

/**
 * State for the access-code overlay on the login web view. Every public LiveData shares one object
 * with its mutable twin.
 */
public final class AccessCodesOverlayViewModel2 extends e0_2 {
    public final AccessCodeAnalytics analytics;
    public final G_2 codes;
    public final G_2 copyEvent;
    public final G_2 dialog;
    public final AccessCodeStore accessCodeRepository;
    public String accountNameQuery;
    public final G_2 errors;
    public final G_2 navigation;
    public final OtpGenerator otpGenerator;
    public final G_2 overlay;
    public AccessCodesOverlayViewModel$Overlay overlayState;
    public final G_2 syncEvent;
    public String selectedAccountId;
    public final int titleRes;
    public Long timeStep;
    public final TimeSource timeSyncer;
    public final LoginPageDelegate urlRouter;
    public final G_2 mutableCodes;
    public final G_2 mutableCopyEvent;
    public final G_2 mutableDialog;
    public final G_2 mutableErrors;
    public final G_2 mutableNavigation;
    public final G_2 mutableOverlay;
    public final G_2 mutableSyncEvent;

    public AccessCodesOverlayViewModel2(AccessCodeAnalytics accessCodeAnalytics, AccessCodeStore accessCodeStore, OtpGenerator otpGenerator, LoginPageDelegate loginPageDelegate, TimeSource timeSource) {
        this.analytics = accessCodeAnalytics;
        this.accessCodeRepository = accessCodeStore;
        this.otpGenerator = otpGenerator;
        this.urlRouter = loginPageDelegate;
        this.timeSyncer = timeSource;
        this.titleRes = R.string.access_codes_overlay_title;
        G_2 eventChannel = new G_2();
        this.mutableOverlay = eventChannel;
        this.overlay = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableCodes = eventChannel2;
        this.codes = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.mutableNavigation = eventChannel3;
        this.navigation = eventChannel3;
        G_2 eventChannel4 = new G_2();
        this.mutableErrors = eventChannel4;
        this.errors = eventChannel4;
        G_2 eventChannel5 = new G_2();
        this.mutableCopyEvent = eventChannel5;
        this.copyEvent = eventChannel5;
        G_2 eventChannel6 = new G_2();
        this.mutableSyncEvent = eventChannel6;
        this.syncEvent = eventChannel6;
        G_2 eventChannel7 = new G_2();
        this.mutableDialog = eventChannel7;
        this.dialog = eventChannel7;
        this.overlayState = AccessCodesOverlayViewModel$Overlay.NONE;
    }

    /**
     * A non-empty query that matches an account gives a single-item list; otherwise all accounts,
     * sorted by the given comparator.
     */
    public final List buildAccessCodeItems() {
        AccessCodeViewState item;
        String query = this.accountNameQuery;
        AccessCodeStore accessCodeStore = this.accessCodeRepository;
        if (query != null && query.length() != 0) {
            String query1 = this.accountNameQuery;
            kotlin.jvm.internal.Intrinsics.checkNotNull(query1);
            AccessCodeAccount account = accessCodeStore.getAccount(query1);
            if (account != null) {
                item = toItem(account);
            } else {
                item = null;
            }
            // A query with no match falls through to the full list rather than returning empty.
            if (item != null) {
                return Preconditions.listOfItems(new AccessCodeViewState[]{item});
            }
        }
        List<AccessCodeAccount> accounts = kotlin.collections.d_2.y1(accessCodeStore.getAccounts());
        // 10 is the starting capacity used when the source size is not known.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(accounts, 10));
        for (AccessCodeAccount accessCodeAccount : accounts) {
            arrayList.add(toItem(accessCodeAccount));
        }
        return kotlin.collections.d_2.S1(arrayList, new IndexComparator(29));
    }

    public final AccessCodeViewState toItem(AccessCodeAccount accessCodeAccount) {
        String code;
        // An empty secret or no known time step gives an empty code instead of generating one.
        if (accessCodeAccount.getSecret().length() > 0 && this.timeStep != null) {
            String secret = accessCodeAccount.getSecret();
            Long step = this.timeStep;
            kotlin.jvm.internal.Intrinsics.checkNotNull(step);
            this.otpGenerator.getClass();
            code = OtpGenerator.generateCode(step.longValue(), secret);
        } else {
            code = "";
        }
        // The code is passed in display and spoken forms so accessibility text reads it out digit
        // by digit.
        return new AccessCodeViewState(accessCodeAccount.getId(), DateUtils.formatCode(code), new TextResource(R.string.access_code_overlay_item_content_description, Preconditions.listOfArgs(new String[]{accessCodeAccount.getAccountName(), DateUtils.spokenCode(code)}), 4), new TextResource(R.string.access_code_overlay_item_button_content_description, Preconditions.listOfArgs(new String[]{accessCodeAccount.getAccountName(), DateUtils.spokenCode(code)}), 4), accessCodeAccount.getAccountName());
    }

    public final void updateOverlay(String url, boolean refresh) {
        AccessCodesOverlayViewModel$Overlay newOverlay;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        AccessCodesOverlayViewModel$Overlay accessCodesOverlayViewModel$Overlay = this.overlayState;
        AccessCodesOverlayViewModel$Overlay accessCodesOverlayViewModel$Overlay2 = AccessCodesOverlayViewModel$Overlay.NONE;
        // Only runs when going from NONE without refresh, or from a shown overlay with refresh;
        // every other case returns unchanged.
        if (!(accessCodesOverlayViewModel$Overlay == accessCodesOverlayViewModel$Overlay2 && !refresh)) {
            if (!(accessCodesOverlayViewModel$Overlay != accessCodesOverlayViewModel$Overlay2 && refresh)) {
                return;
            }
        }
        this.urlRouter.getClass();
        boolean isTotpChallenge = kotlin.text.b_2.A1(url, "/multi-factor/challenge-totp/ayp/tbf", false);
        // A TOTP challenge with no stored accounts asks for manual entry; with accounts it shows
        // the list.
        if (isTotpChallenge && buildAccessCodeItems().isEmpty()) {
            newOverlay = AccessCodesOverlayViewModel$Overlay.MANUAL_ENTRY;
        } else {
            // Any URL that is neither a challenge nor a validation page resets to NONE.
            newOverlay = isTotpChallenge ? AccessCodesOverlayViewModel$Overlay.ACCESS_CODES : kotlin.text.b_2.A1(url, "/multi-factor/validate-totp/ayp/tbf", false) ? AccessCodesOverlayViewModel$Overlay.REGISTRATION : accessCodesOverlayViewModel$Overlay2;
        }
        this.overlayState = newOverlay;
        // An event is posted only when the overlay actually changes, so repeated page loads do not
        // show it again.
        if (accessCodesOverlayViewModel$Overlay != newOverlay) {
            this.mutableOverlay.g(new OneShot(newOverlay));
        }
    }
}
