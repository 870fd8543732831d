package accesscode;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.clipboard.ClipboardService;
import clipboard.ClipboardServiceImpl;
import codes.CodeText;
import app.events2.OneShot;
import features.SelectedFeatures;
import iterables.IterableHelpers;
import otp.OtpGenerator;
import signals.Signal;
import sorting.IndexedComparator;
import status.StatusUrlsRepository;
import text.TextResource;
import tracking.AnalyticsTracker;
import util.Helpers;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesViewModel$Destination;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the access codes list: it builds the row states, handles copy, delete and help actions,
 * and publishes one-shot events.
 */
public final class AccessCodesListViewModel extends ViewModel {
    public String selectedAccountId;
    public Long timestamp;
    public AccessCodeViewState selectedViewState;
    public final AccessCodesAnalytics analytics;
    public final AccessCodeStore accessCodeAccountRepository;
    public final ClipboardService clipboardService;
    public final OtpGenerator accessCodesFactory;
    public final StatusUrlsRepository statusUrlsRepository;
    public final int titleRes;
    public final G_2 accessCodesMutable;
    public final G_2 accessCodes;
    public final G_2 navigationMutable;
    public final G_2 navigation;
    public final G_2 emptyStateMutable;
    public final G_2 emptyState;
    public final G_2 renameMutable;
    public final G_2 rename;
    public final G_2 accessibilityMutable;
    public final G_2 accessibilityAnnouncement;
    public final G_2 refreshMutable;
    public final G_2 refresh;
    public final G_2 errorMutable;
    public final G_2 error;
    public final G_2 codeCopiedMutable;
    public final G_2 codeCopied;
    public final G_2 dialogMutable;
    public final G_2 dialog;
    public final boolean accessCodeMessagingEnabled;
    public final G_2 openUrlMutable;
    public final G_2 openUrl;

    public AccessCodesListViewModel(AccessCodesAnalytics analytics, AccessCodeStore accessCodeAccountRepository, ClipboardService clipboardService, OtpGenerator accessCodesFactory, StatusUrlsRepository statusUrlsRepository, SelectedFeatures featureRepository) {
        this.analytics = analytics;
        this.accessCodeAccountRepository = accessCodeAccountRepository;
        this.clipboardService = clipboardService;
        this.accessCodesFactory = accessCodesFactory;
        this.statusUrlsRepository = statusUrlsRepository;
        this.titleRes = R$string.access_codes_title;
        this.accessCodesMutable = new G_2();
        this.accessCodes = this.accessCodesMutable;
        this.navigationMutable = new G_2();
        this.navigation = this.navigationMutable;
        this.emptyStateMutable = new G_2();
        this.emptyState = this.emptyStateMutable;
        this.renameMutable = new G_2();
        this.rename = this.renameMutable;
        this.accessibilityMutable = new G_2();
        this.accessibilityAnnouncement = this.accessibilityMutable;
        this.refreshMutable = new G_2();
        this.refresh = this.refreshMutable;
        this.errorMutable = new G_2();
        this.error = this.errorMutable;
        this.codeCopiedMutable = new G_2();
        this.codeCopied = this.codeCopiedMutable;
        this.dialogMutable = new G_2();
        this.dialog = this.dialogMutable;
        Feature feature = Feature.DEV_ENABLE_ACCESS_CODE_MESSAGING;
        this.accessCodeMessagingEnabled = featureRepository.features.contains(feature);
        this.openUrlMutable = new G_2();
        this.openUrl = this.openUrlMutable;
    }

    /**
     * Rebuilds every row from the store on each call, then sorts the rows with
     * IndexedComparator(28).
     */
    public final List getAccessCodeItems() {
        List mutableList = kotlin.collections.d_2.y1((Iterable) this.accessCodeAccountRepository.getAll());
        ArrayList arrayList = new ArrayList(IterableHelpers.sizeOrDefault(mutableList, 10));
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(toViewState((AccessCodeAccount) it.next()));
        }
        return kotlin.collections.d_2.S1(arrayList, new IndexedComparator(28));
    }

    /**
     * Returns null when nothing is selected. If the selected id is no longer in the store,
     * checkNotNull throws.
     */
    public final AccessCodeViewState getUpdatedSelectedViewState() {
        AccessCodeViewState accessCodeViewState = this.selectedViewState;
        if (accessCodeViewState == null) {
            return null;
        }
        AccessCodeAccount account = this.accessCodeAccountRepository.findById(accessCodeViewState.id);
        Intrinsics.checkNotNull(account);
        return toViewState(account);
    }

    /**
     * Throws NoSuchElementException when selectedAccountId is null or matches no current row. It
     * is O(n) per call because it rebuilds the whole list.
     */
    public final AccessCodeViewState getSelectedAccountItem() {
        for (AccessCodeViewState accessCodeViewState : (List<AccessCodeViewState>) getAccessCodeItems()) {
            if (Intrinsics.areEqual(accessCodeViewState.id, this.selectedAccountId)) {
                return accessCodeViewState;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * A null argument reuses the earlier selection. The selection is cleared after the copy, so a
     * second copy with null throws.
     */
    public final void copyCode(String accountId) {
        if (accountId != null) {
            this.selectedAccountId = accountId;
        }
        // The copy takes the row's display text as its input. Before a timestamp is set, that is
        // the display form of an empty code.
        String clipboardText = CodeText.clipboardText(getSelectedAccountItem().code);
        ((ClipboardServiceImpl) this.clipboardService).copyToClipboard(null, clipboardText, false);
        this.codeCopiedMutable.g(new OneShot(Signal.INSTANCE));
        this.selectedAccountId = null;
    }

    public final void onHelpClicked() {
        AccessCodesAnalytics accessCodesAnalytics = this.analytics;
        AnalyticsTracker.sendEvent(accessCodesAnalytics.analyticsClient, "hmrc authenticator", "tap", "access code help");
        Helpers.logEvent(accessCodesAnalytics.eventAnalyticsClient, "access_codes_help");
        this.navigationMutable.g(new OneShot(AccessCodesViewModel$Destination.HELP));
    }

    /**
     * An account with no name, or an empty one, gets the unnamed-code body. The selected row is
     * looked up again for the name, which rebuilds the list a second time.
     */
    public final void showDeleteDialog(int i) {
        String accountName = getSelectedAccountItem().accountName;
        DialogMessage message;
        if (accountName != null && accountName.length() != 0) {
            int namedCodeBody = R$string.access_code_delete_dialog_body_named_code;
            String accountName2 = getSelectedAccountItem().accountName;
            Intrinsics.checkNotNull(accountName2);
            message = new DialogMessage.FormattedMessage(namedCodeBody, accountName2);
        } else {
            int unnamedCodeBody = R$string.access_code_delete_dialog_body_unnamed_code;
            message = new DialogMessage.Message(unnamedCodeBody);
        }
        this.dialogMutable.g(new OneShot(new DeleteAccessCodeDialogState(message, i)));
    }

    /**
     * The code is generated from the account secret and the timestamp. If either is missing, the
     * code is empty, but the content descriptions are still built from it.
     */
    public final AccessCodeViewState toViewState(AccessCodeAccount accessCodeAccount) {
        String code;
        // A code is only generated once a secret and the current time are both known.
        if (accessCodeAccount.getSecret().length() > 0 && this.timestamp != null) {
            String secret = accessCodeAccount.getSecret();
            Long time = this.timestamp;
            Intrinsics.checkNotNull(time);
            long longValue = time;
            code = OtpGenerator.generate(longValue, secret);
        } else {
            code = "";
        }
        String displayCode = CodeText.displayText(code);
        TextResource contentDescription = new TextResource(R$string.access_code_item_content_description, Helpers.listOf(new String[]{accessCodeAccount.getAccountName(), CodeText.accessibilityText(code)}), 4);
        TextResource buttonContentDescription = new TextResource(R$string.access_code_item_button_content_description, Helpers.listOf(new String[]{accessCodeAccount.getAccountName(), CodeText.accessibilityText(code)}), 4);
        return new AccessCodeViewState(accessCodeAccount.getId(), displayCode, contentDescription, buttonContentDescription, accessCodeAccount.getAccountName());
    }
}
