/*
 * Prepares the account-end actions screen. At construction it reads the signed-in user's IxraDex
 * and the account in AccountRepository, classifies the nominated bank details and publishes a
 * ViewState of text resources on mutableState. helpAccountEndBankDetailsState chooses between
 * BankDetailsMissing and BankDetailsAvailable and gives the sort code dashes.
 * CopyFieldClickListener later uses clipboard and state to copy a field and signal it. With no
 * account held, mutableState stays empty.
 */
package ui.help.accountend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clipboard.ClipboardService;
import app.events2.OneShot;
import app.data.ScreenStateViewModel;
import app.text.BonusOptions;
import app.text.TextResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.account.model.IxraDex;
import app.account.model.IxraDexAccount;
import app.account.model.User;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import kotlin.text.StringsKt;
import uk.gov.ralvavo.ptcalc.common.R;

public final class HelpAccountEndViewModel extends ViewModel {
    public final MutableLiveData<OneShot> actionsView;
    public final ClipboardService clipboard;
    public final AnalyticsReporter repository;
    public final AccountRepository resources;
    public final SsoSessionCommand session;
    public final MutableLiveData stateView;
    public final MutableLiveData summaryView;
    public final MutableLiveData<OneShot> mutableActions;
    public final MutableLiveData mutableSummary;
    /**
     * Same object as stateView; CopyFieldClickListener emits Unit on it after each copy.
     */
    public final MutableLiveData state;
    public final MutableLiveData<ViewState> mutableState;
    public IxraDex accountEnd;
    /** Where the screen goes next (the regular payments link: what happens at the account's end), once. */
    public final MutableLiveData<OneShot> destination = new MutableLiveData<>();

    public HelpAccountEndViewModel(ScreenStateViewModel screenStateViewModel, AccountRepository accountRepository, AnalyticsReporter analyticsReporter, ClipboardService clipboardService, SsoSessionCommand ssoSessionCommand) {
        this.resources = accountRepository;
        this.repository = analyticsReporter;
        this.clipboard = clipboardService;
        this.session = ssoSessionCommand;
        this.mutableState = new MutableLiveData();
        MutableLiveData stateData = new MutableLiveData();
        // Each pair of LiveData fields shares one instance, so the writable and observable names
        // always agree.
        this.state = stateData;
        this.stateView = stateData;
        MutableLiveData<OneShot> actionsData = new MutableLiveData<>();
        this.mutableActions = actionsData;
        this.actionsView = actionsData;
        MutableLiveData summaryData = new MutableLiveData();
        this.mutableSummary = summaryData;
        this.summaryView = summaryData;
        // accountEnd stays null when no user is signed in.
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            this.accountEnd = user.ixraDex;
        }
        IxraDexAccount ixraDexAccount = accountRepository.state;
        if (ixraDexAccount != null) {
            BankDetailsState bankDetailsState = helpAccountEndBankDetailsState(ixraDexAccount);
            TextResource body1 = new TextResource(R.string.hts_help_end_of_account_actions_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            TextResource checkBankDetailsHeader;
            // Only the header depends on whether complete bank details exist; the first body and
            // the two section bodies all insert the account's effective end date.
            if (bankDetailsState instanceof BankDetailsAvailable) {
                checkBankDetailsHeader = new TextResource(R.string.hts_help_end_of_account_actions_check_bank_details, null, 6);
            } else {
                if (!(bankDetailsState instanceof BankDetailsMissing)) {
                    // Unreachable with the two state kinds helpAccountEndBankDetailsState returns;
                    // the throw makes the choice exhaustive.
                    throw new NoWhenBranchMatchedException();
                }
                checkBankDetailsHeader = new TextResource(R.string.hts_help_end_of_account_actions_check_bank_details_missing_bank_details, null, 6);
            }
            TextResource checkBankDetailsBody1 = new TextResource(R.string.hts_help_end_of_account_actions_check_bank_details_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            TextResource cancelRegularPaymentsBody1 = new TextResource(R.string.hts_help_end_of_account_actions_cancel_regular_payments_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            this.mutableState.setValue(new ViewState(body1, checkBankDetailsHeader, checkBankDetailsBody1, bankDetailsState, cancelRegularPaymentsBody1));
        }
    }

    /**
     * Returns BankDetailsMissing if the payee, account number or sort code is null or blank. The
     * roll number is not required and may stay null.
     */
    public static BankDetailsState helpAccountEndBankDetailsState(IxraDexAccount ixraDexAccount) {
        String formatted;
        String nbaPayee = ixraDexAccount.nbaPayee;
        String nbaAccountNumber = ixraDexAccount.nbaAccountNumber;
        String nbaSortCode = ixraDexAccount.nbaSortCode;
        String nbaRollNumber = ixraDexAccount.nbaRollNumber;
        boolean sortCodeMissing = false;
        boolean payeeMissing = nbaPayee == null || StringsKt.isBlank(nbaPayee);
        boolean accountNumberMissing = nbaAccountNumber == null || StringsKt.isBlank(nbaAccountNumber);
        if (nbaSortCode == null || StringsKt.isBlank(nbaSortCode)) {
            sortCodeMissing = true;
        }
        if (payeeMissing || accountNumberMissing || sortCodeMissing) {
            return BankDetailsMissing.INSTANCE;
        }
        // Any dash at all counts as formatted, so "12-34-56" and even "1234-56" pass through
        // unchanged.
        if (StringsKt.contains(nbaSortCode, "-", false)) {
            formatted = nbaSortCode;
        } else {
            // Insert a dash after every second character, but not after the last one.
            int length = nbaSortCode.length();
            StringBuilder builder = new StringBuilder();
            int count = 0;
            // "123456" gives "12-34-56", because at the sixth character count equals length; the
            // odd-length "12345" gives "12-34-5".
            for (int index = 0; index < nbaSortCode.length(); index++) {
                char charAt = nbaSortCode.charAt(index);
                count++;
                builder.append(charAt);
                boolean pairComplete = count % 2 == 0;
                boolean notLast = count < length;
                if (pairComplete && notLast) {
                    builder.append("-");
                }
            }
            String joined = builder.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
            // Trim removes only outer whitespace; spaces inside the stored code were already
            // counted in the pairing, so "12 3456" gives "12- 3-45-6".
            formatted = StringsKt.trim(joined).toString();
        }
        // Keeps the stored sort code next to the display form, so "123456" and "12-34-56" give
        // unequal states although both display alike.
        return new BankDetailsAvailable(nbaSortCode, formatted, nbaPayee, nbaAccountNumber, nbaRollNumber);
    }
}
