package ui.help.accountend;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.clipboard.ClipboardService;
import app.data.ScreenStateViewModel;
import formatting.BonusOptions;
import formatting.FormattedDate;
import formatting.TextResource;
import kotlin.NoWhenBranchMatchedException;
import model.HelpToSave;
import app.account.model.IxraDexAccount;
import app.account.model.User;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import tracking.AnalyticsTracker;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Builds the account-end actions screen state once, in the constructor, from the current user and
 * account. If no account is loaded then, mutableState never gets a value.
 */
public final class HelpAccountEndViewModel extends ViewModel {
    public final G_2 actionsView;
    public final ClipboardService clipboard;
    public final AnalyticsReporter repository;
    public final AccountRepository resources;
    public final SsoSessionCommand session;
    public final G_2 stateView;
    public final G_2 summaryView;
    public final G_2 mutableActions;
    public final G_2 mutableSummary;
    public final G_2 state;
    public final G_2 mutableState;
    public HelpToSave accountEnd;

    public HelpAccountEndViewModel(ScreenStateViewModel screenStateViewModel, AccountRepository accountRepository, AnalyticsReporter analyticsReporter, ClipboardService clipboardService, SsoSessionCommand ssoSessionCommand) {
        this.resources = accountRepository;
        this.repository = analyticsReporter;
        this.clipboard = clipboardService;
        this.session = ssoSessionCommand;
        this.mutableState = new G_2();
        G_2 stateData = new G_2();
        this.state = stateData;
        this.stateView = stateData;
        G_2 actionsData = new G_2();
        this.mutableActions = actionsData;
        this.actionsView = actionsData;
        G_2 summaryData = new G_2();
        this.mutableSummary = summaryData;
        this.summaryView = summaryData;
        // accountEnd stays null when no user is present.
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            this.accountEnd = user.ixraDex;
        }
        IxraDexAccount ixraDexAccount = (IxraDexAccount) accountRepository.state;
        if (ixraDexAccount != null) {
            AnalyticsTracker bankDetailsState = helpAccountEndBankDetailsState(ixraDexAccount);
            // All three date texts format the account's effective end date with the same options.
            FormattedDate body1 = new FormattedDate(R.string.hts_help_end_of_account_actions_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            TextResource checkBankDetailsHeader;
            if (bankDetailsState instanceof BankDetailsAvailable) {
                checkBankDetailsHeader = new TextResource(R.string.hts_help_end_of_account_actions_check_bank_details, null, 6);
            } else {
                // Only the two known bank-details states are valid. Any new subtype must be
                // handled here, or construction throws.
                if (!(bankDetailsState instanceof BankDetailsMissing)) {
                    throw new NoWhenBranchMatchedException();
                }
                checkBankDetailsHeader = new TextResource(R.string.hts_help_end_of_account_actions_check_bank_details_missing_bank_details, null, 6);
            }
            FormattedDate checkBankDetailsBody1 = new FormattedDate(R.string.hts_help_end_of_account_actions_check_bank_details_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            FormattedDate cancelRegularPaymentsBody1 = new FormattedDate(R.string.hts_help_end_of_account_actions_cancel_regular_payments_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1));
            this.mutableState.g(new ViewState(body1, checkBankDetailsHeader, checkBankDetailsBody1, bankDetailsState, cancelRegularPaymentsBody1));
        }
    }

    /**
     * Returns Missing if payee, account number or sort code is null or blank. Otherwise it returns
     * Available with a dash-formatted sort code, and the raw values are kept unchanged.
     */
    public static AnalyticsTracker helpAccountEndBankDetailsState(IxraDexAccount ixraDexAccount) {
        String formatted;
        String nbaPayee = ixraDexAccount.nbaPayee;
        String nbaAccountNumber = ixraDexAccount.nbaAccountNumber;
        String nbaSortCode = ixraDexAccount.nbaSortCode;
        String nbaRollNumber = ixraDexAccount.nbaRollNumber;
        boolean sortCodeMissing = false;
        boolean payeeMissing = nbaPayee == null || kotlin.text.b_2.K1(nbaPayee);
        boolean accountNumberMissing = nbaAccountNumber == null || kotlin.text.b_2.K1(nbaAccountNumber);
        if (nbaSortCode == null || kotlin.text.b_2.K1(nbaSortCode)) {
            sortCodeMissing = true;
        }
        if (payeeMissing || accountNumberMissing || sortCodeMissing) {
            return BankDetailsMissing.INSTANCE;
        }
        // A sort code that already contains a dash is used as given.
        if (kotlin.text.b_2.A1(nbaSortCode, "-", false)) {
            formatted = nbaSortCode;
        } else {
            // Insert a dash after every second character, but not after the last one.
            int length = nbaSortCode.length();
            StringBuilder builder = new StringBuilder();
            int count = 0;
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
            Y6.d_2.u(joined, "toString(...)");
            // The joined result is trimmed, and the trimmed text is what is displayed and copied.
            formatted = kotlin.text.b_2.e2(joined).toString();
        }
        return new BankDetailsAvailable(nbaSortCode, formatted, nbaPayee, nbaAccountNumber, nbaRollNumber);
    }
}
