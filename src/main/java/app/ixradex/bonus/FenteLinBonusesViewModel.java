package app.ixradex.bonus;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.account.repository.AccountRepository;
import app.format.BonusOptions;
import app.format.FormattedDate;
import app.help.di.AnalyticsReporter;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.common.R$string;

/**
 * Exposes the two bonus paragraphs, each with the date its bonus term is paid after.
 */
public final class FenteLinBonusesViewModel extends ViewModel {
    public final AnalyticsReporter analytics;
    public final G_2 bonuses = new G_2();

    public FenteLinBonusesViewModel(AccountRepository accountRepository, AnalyticsReporter analytics) {
        this.analytics = analytics;

        IxraDexAccount account = (IxraDexAccount) accountRepository.account;
        // With no loaded account nothing is posted, so observers get no value.
        if (account != null) {
            // The account must hold at least two bonus terms, or get() throws.
            Date bonusEnd1 = ((BonusTerm) account.bonusTerms.get(0)).getBonusPaidAfterBoundary();
            Date bonusEnd2 = ((BonusTerm) account.bonusTerms.get(1)).getBonusPaidAfterBoundary();
            bonuses.g(new BonusBodies(
                    new FormattedDate(R$string.hts_help_bonuses_body_1, bonusEnd1, new BonusOptions(null, true, 1)),
                    new FormattedDate(R$string.hts_help_bonuses_body_2, bonusEnd2, new BonusOptions(null, true, 1))
            ));
        }
    }
}
