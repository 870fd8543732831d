/*
 * Backs the access-codes list screen. It turns stored accounts into AccessCodeViewState rows
 * sorted by name, generating each time-based code from the account secret and timestamp, and
 * exposes navigation, dialogs, copy confirmations and other events through paired LiveData fields.
 * Row actions go through selectedAccountId: a caller sets it, or passes an id to copyCode, and
 * getSelectedAccountItem then finds that row in a freshly rebuilt list. Until timestamp is set,
 * rows carry empty codes.
 */
package accesscode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.events2.OneShot;
import app.text.TextResource;
import urls.StatusUrlsRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AccessCodesListViewModel extends ViewModel {
    /** Whether the screen shows its list or its empty state (what emptyState holds). */
    public enum ViewState {
        EMPTY,
        HAS_ACCESS_CODES
    }

    /**
     * Where the screen goes next (what navigation holds); navActionId is the action MainActivity's graph takes,
     * null where the screen acts in place (the options menu).
     */
    public enum Destination {
        HELP(R.id.action_accessCodesFragment_to_accessCodesHelpFragment),
        ACCESS_CODE_OPTIONS(null),
        BACK_TO_EMPTY_STATE(R.id.action_accessCodesFragment_to_accessCodesEmptyState),
        ABOUT(R.id.action_accessCodesFragment_to_accessCodesScanAboutFragment);

        public final Integer navActionId;

        Destination(Integer navActionId) {
            this.navActionId = navActionId;
        }
    }

    /**
     * Id of the row an action applies to; copyCode clears it after use, and getSelectedAccountItem
     * throws NoSuchElementException when it matches no row.
     */
    public String selectedAccountId;
    /**
     * Current time in milliseconds, read by toViewState; while null, no codes are generated.
     */
    public Long timestamp;
    /**
     * Row that getUpdatedSelectedViewState rebuilds from the store.
     */
    public AccessCodeViewState selectedViewState;
    public final AccessCodesAnalytics analytics;
    public final AccessCodeStore accessCodeAccountRepository;
    public final ClipboardServiceImpl clipboardService;
    public final AccessCodesFactory accessCodesFactory;
    public final StatusUrlsRepository statusUrlsRepository;
    public final int titleRes;
    /**
     * Each Mutable field and its partner refer to the same LiveData object; the ViewModel writes
     * through the Mutable name.
     */
    public final MutableLiveData accessCodesMutable;
    public final MutableLiveData accessCodes;
    public final MutableLiveData navigationMutable;
    public final MutableLiveData navigation;
    public final MutableLiveData emptyStateMutable;
    public final MutableLiveData emptyState;
    public final MutableLiveData renameMutable;
    public final MutableLiveData rename;
    public final MutableLiveData accessibilityMutable;
    public final MutableLiveData accessibilityAnnouncement;
    public final MutableLiveData refreshMutable;
    public final MutableLiveData refresh;
    public final MutableLiveData errorMutable;
    public final MutableLiveData error;
    public final MutableLiveData codeCopiedMutable;
    public final MutableLiveData codeCopied;
    public final MutableLiveData dialogMutable;
    public final MutableLiveData dialog;
    public final boolean accessCodeMessagingEnabled;
    public final MutableLiveData openUrlMutable;
    public final MutableLiveData openUrl;

    public AccessCodesListViewModel(AccessCodesAnalytics analytics, AccessCodeStore accessCodeAccountRepository, ClipboardServiceImpl clipboardService, AccessCodesFactory accessCodesFactory, StatusUrlsRepository statusUrlsRepository, FeatureRepository featureRepository) {
        this.analytics = analytics;
        this.accessCodeAccountRepository = accessCodeAccountRepository;
        this.clipboardService = clipboardService;
        this.accessCodesFactory = accessCodesFactory;
        this.statusUrlsRepository = statusUrlsRepository;
        this.titleRes = R.string.access_codes_title;
        this.accessCodesMutable = new MutableLiveData();
        this.accessCodes = this.accessCodesMutable;
        this.navigationMutable = new MutableLiveData();
        this.navigation = this.navigationMutable;
        this.emptyStateMutable = new MutableLiveData();
        this.emptyState = this.emptyStateMutable;
        this.renameMutable = new MutableLiveData();
        this.rename = this.renameMutable;
        this.accessibilityMutable = new MutableLiveData();
        this.accessibilityAnnouncement = this.accessibilityMutable;
        this.refreshMutable = new MutableLiveData();
        this.refresh = this.refreshMutable;
        this.errorMutable = new MutableLiveData();
        this.error = this.errorMutable;
        this.codeCopiedMutable = new MutableLiveData();
        this.codeCopied = this.codeCopiedMutable;
        this.dialogMutable = new MutableLiveData();
        this.dialog = this.dialogMutable;
        Feature feature = Feature.DEV_ENABLE_ACCESS_CODE_MESSAGING;
        // Read once at construction, so later changes to the feature set do not reach this
        // ViewModel.
        this.accessCodeMessagingEnabled = featureRepository.getFeatures().contains(feature);
        this.openUrlMutable = new MutableLiveData();
        this.openUrl = this.openUrlMutable;
    }

    /**
     * Rebuilds every row from the store on each call, then sorts the rows by account name.
     */
    public final List getAccessCodeItems() {
        List mutableList = CollectionsKt.toMutableList((Iterable) this.accessCodeAccountRepository.loadAccounts());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(toViewState((AccessCodeAccount) it.next()));
        }
        // compareValues orders null account names first, and the sort is stable, so equal names
        // keep store order; for example, names "b", null and "a" sort to null, "a", "b".
        return CollectionsKt.sortedWith(arrayList, (a, b) -> ComparisonsKt.compareValues(((AccessCodeViewState) a).accountName, ((AccessCodeViewState) b).accountName));
    }

    /**
     * Returns null when nothing is selected; otherwise it reloads the selected account by id and
     * rebuilds its row with the current timestamp, and checkNotNull throws if that account is no
     * longer in the store.
     */
    public final AccessCodeViewState getUpdatedSelectedViewState() {
        AccessCodeViewState accessCodeViewState = this.selectedViewState;
        if (accessCodeViewState == null) {
            return null;
        }
        AccessCodeAccount account = this.accessCodeAccountRepository.findAccount(accessCodeViewState.id);
        Intrinsics.checkNotNull(account);
        return toViewState(account);
    }

    public final AccessCodeViewState getSelectedAccountItem() {
        // Each call reloads the store, regenerates every code and re-sorts before returning the
        // first row whose id matches.
        for (AccessCodeViewState accessCodeViewState : (List<AccessCodeViewState>) getAccessCodeItems()) {
            if (Intrinsics.areEqual(accessCodeViewState.id, this.selectedAccountId)) {
                return accessCodeViewState;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * A non-null accountId replaces the selection, while null keeps the existing
     * selectedAccountId. The displayed code, which carries the space added by displayText, goes
     * through removeSpaces before it is copied. The selection is cleared afterwards, so any later
     * row action must select a row again.
     */
    public final void copyCode(String accountId) {
        if (accountId != null) {
            this.selectedAccountId = accountId;
        }
        String clipboardText = DateExtensionsKtKt.removeSpaces(getSelectedAccountItem().code);
        this.clipboardService.copyToClipboard(null, clipboardText);
        this.codeCopiedMutable.setValue(new OneShot(Unit.INSTANCE));
        this.selectedAccountId = null;
    }

    public final void onHelpClicked() {
        AccessCodesAnalytics accessCodesAnalytics = this.analytics;
        // Logs the help tap to both analytics clients before posting HELP.
        accessCodesAnalytics.analyticsClient.logAction("hmrc authenticator", "tap", "access code help");
        accessCodesAnalytics.eventAnalyticsClient.logParamEvent("access_codes_help", null);
        this.navigationMutable.setValue(new OneShot(Destination.HELP));
    }

    /**
     * A non-null, non-empty account name gives the named body formatted with that name, while a
     * null or empty name gives the unnamed body. i is carried into the dialog state as its id.
     */
    public final void showDeleteDialog(int i) {
        String accountName = getSelectedAccountItem().accountName;
        DialogMessage message;
        if (accountName != null && accountName.length() != 0) {
            int namedCodeBody = R.string.access_code_delete_dialog_body_named_code;
            String accountName2 = getSelectedAccountItem().accountName;
            // The row is fetched a second time here; the earlier non-empty check is what makes
            // this non-null while the store is unchanged.
            Intrinsics.checkNotNull(accountName2);
            message = new DialogMessage.FormattedMessage(namedCodeBody, accountName2);
        } else {
            int unnamedCodeBody = R.string.access_code_delete_dialog_body_unnamed_code;
            message = new DialogMessage.Message(unnamedCodeBody);
        }
        this.dialogMutable.setValue(new OneShot(new DeleteAccessCodeDialogState(message, i)));
    }

    /**
     * The code is generated from the account secret and the timestamp (time-based: the counter is the number of
     * 30-second periods since the epoch). If either is missing, the code is empty, but the content descriptions
     * are still built from it.
     */
    public final AccessCodeViewState toViewState(AccessCodeAccount accessCodeAccount) {
        String code;
        // A code is only generated once a secret and the current time are both known.
        if (accessCodeAccount.getSecret().length() > 0 && this.timestamp != null) {
            String secret = accessCodeAccount.getSecret();
            Long time = this.timestamp;
            Intrinsics.checkNotNull(time);
            long longValue = time;
            // Example: a timestamp of 90_000 ms gives counter 3. floorDiv rounds toward negative
            // infinity, so a time before the epoch still maps to the period containing it.
            code = this.accessCodesFactory.generateCode(secret, Math.floorDiv(longValue, 30_000L));
        } else {
            code = "";
        }
        // The row shows the split code, while both descriptions are built from the raw code
        // through insertSpaces, not from displayCode.
        String displayCode = displayText(code);
        TextResource contentDescription = new TextResource(R.string.access_code_item_content_description, CollectionsKt.listOf(new String[]{accessCodeAccount.getAccountName(), DateExtensionsKtKt.insertSpaces(code)}), 4);
        TextResource buttonContentDescription = new TextResource(R.string.access_code_item_button_content_description, CollectionsKt.listOf(new String[]{accessCodeAccount.getAccountName(), DateExtensionsKtKt.insertSpaces(code)}), 4);
        return new AccessCodeViewState(accessCodeAccount.getId(), displayCode, contentDescription, buttonContentDescription, accessCodeAccount.getAccountName());
    }

    /**
     * The code as the row shows it: its two halves apart ("123 456"); an empty code stays empty.
     */
    public static String displayText(String code) {
        // For an odd length, the second half gets the extra character, so "12345" becomes "12
        // 345". A one-character code gives half 0 and is returned unchanged.
        int half = code.length() / 2;
        return half == 0 ? code : code.substring(0, half) + " " + code.substring(half);
    }
}
