/*
 * Builds the account-end summary text once, at construction, from the account held in
 * AccountRepository, and publishes it on mutableSummary. Both text resources insert a value taken
 * from the account and use the same BonusOptions. When the repository holds no account,
 * mutableSummary is left without a value.
 */
package ui.help.accountend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import app.text.BonusOptions;
import app.text.TextResource;
import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.common.R;

public final class HelpAccountEndSummaryViewModel extends ViewModel {
    public final MutableLiveData<UiEvent<String>> actions;
    public final AnalyticsReporter repository;
    public final MutableLiveData<UiEvent<String>> summary;
    public final MutableLiveData<UiEvent<String>> summaryView;
    public final MutableLiveData<UiEvent<String>> mutableActions;
    public final MutableLiveData<HelpAccountEndSummaryState> mutableSummary;

    public HelpAccountEndSummaryViewModel(AccountRepository accountRepository, AnalyticsReporter analyticsReporter) {
        this.repository = analyticsReporter;
        this.mutableSummary = new MutableLiveData<>();
        MutableLiveData<UiEvent<String>> summaryData = new MutableLiveData<>();
        this.summary = summaryData;
        // summary and summaryView are the same LiveData object, as are mutableActions and actions,
        // so a value set through one name is seen through the other.
        this.summaryView = summaryData;
        MutableLiveData<UiEvent<String>> actionsData = new MutableLiveData<>();
        this.mutableActions = actionsData;
        this.actions = actionsData;
        IxraDexAccount ixraDexAccount = accountRepository.state;
        if (ixraDexAccount != null) {
            // Reads element 1 of bonusTerms, the second term, so an account with fewer than two
            // terms throws here and the view model is not created.
            this.mutableSummary.setValue(new HelpAccountEndSummaryState(new TextResource(R.string.hts_help_account_end_what_happens_body_1, ixraDexAccount.effectiveEndDate(), new BonusOptions(null, true, 1)), new TextResource(R.string.hts_help_account_end_when_you_get_money_body_3, ((BonusTerm) ixraDexAccount.bonusTerms.get(1)).getBonusPaidAfterBoundary(), new BonusOptions(null, true, 1))));
        }
    }
}
