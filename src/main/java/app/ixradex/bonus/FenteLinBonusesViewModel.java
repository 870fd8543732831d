package app.ixradex.bonus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import repository.AccountRepository;
import app.text.BonusOptions;
import app.text.FormattedDate;
import app.help.di.AnalyticsReporter;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Exposes the two bonus paragraphs, each with the date its bonus term is paid after.
 */
public final class FenteLinBonusesViewModel extends ViewModel {
    public final AnalyticsReporter analytics;
    public final MutableLiveData<BonusBodies> bonuses = new MutableLiveData<>();

    public FenteLinBonusesViewModel(AccountRepository accountRepository, AnalyticsReporter analytics) {
        this.analytics = analytics;

        IxraDexAccount account = accountRepository.getAccount();
        // With no loaded account nothing is posted, so observers get no value.
        if (account != null) {
            // The account must hold at least two bonus terms, or get() throws.
            Date bonusEnd1 = ((BonusTerm) account.bonusTerms.get(0)).getBonusPaidAfterBoundary();
            Date bonusEnd2 = ((BonusTerm) account.bonusTerms.get(1)).getBonusPaidAfterBoundary();
            bonuses.setValue(new BonusBodies(
                    new FormattedDate(R.string.hts_help_bonuses_body_1, bonusEnd1, new BonusOptions(null, true, 1)),
                    new FormattedDate(R.string.hts_help_bonuses_body_2, bonusEnd2, new BonusOptions(null, true, 1))
            ));
        }
    }

    /** The bonuses help's first link (how to get the most bonus: the savings calculator): the tap, in the help's analytics. */
    public final void onMaximiseBonusClicked() {
        analytics.eventAnalyticsClient.logButtonTap("hts help bonuses", "savings calculator", null);
    }

    /** The bonuses help's second link (what taking money out does: the withdrawals help): the tap, as the first's. */
    public final void onKeepSavingsClicked() {
        analytics.eventAnalyticsClient.logButtonTap("hts help bonuses", "withdrawals", null);
    }
}
