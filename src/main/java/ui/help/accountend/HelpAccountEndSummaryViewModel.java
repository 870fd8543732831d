package ui.help.accountend;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import formatting.BonusOptions;
import formatting.FormattedDate;
import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Summary state is built once, in the constructor. Without a loaded account the summary never gets
 * a value.
 */
public final class HelpAccountEndSummaryViewModel extends ViewModel {
    public final G_2 actions;
    public final AnalyticsReporter repository;
    public final G_2 summary;
    public final G_2 summaryView;
    public final G_2 mutableActions;
    public final G_2 mutableSummary;

    public HelpAccountEndSummaryViewModel(AccountRepository accountRepository, AnalyticsReporter analyticsReporter) {
        this.repository = analyticsReporter;
        this.mutableSummary = new G_2();
        G_2 summaryData = new G_2();
        this.summary = summaryData;
        this.summaryView = summaryData;
        G_2 actionsData = new G_2();
        this.mutableActions = actionsData;
        this.actions = actionsData;
        IxraDexAccount ixraDexAccount = (IxraDexAccount) accountRepository.state;
        if (ixraDexAccount != null) {
            // The payout date comes from bonusTerms.get(1), the second term, so the list must hold
            // at least two terms. With fewer, construction throws.
            this.mutableSummary.g(new HelpAccountEndSummaryState(new FormattedDate(R.string.hts_help_account_end_what_happens_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1)), new FormattedDate(R.string.hts_help_account_end_when_you_get_money_body_3, ((BonusTerm) ixraDexAccount.bonusTerms.get(1)).getBonusPaidAfterBoundary(), new BonusOptions(null, true, 1))));
        }
    }
}
