/*
 * Builds the bonus info screen's content once, in the constructor, from the account held by the
 * repository, and carries the screen's navigation events. When an account is present, its current
 * bonus term picks one of two layouts: in the first term the first bonus is still being saved
 * towards, and in the second it is settled while the final bonus is pending. The built content
 * goes into pendingState. When nothing can be built, a crash report may be recorded and a LOGIN
 * event is posted instead.
 */
package bonusinfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import analytics.CrashlyticsRecorder;

import app.events2.OneShot;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;

import repository.AccountRepository;

import app.text.BonusOptions;
import app.text.FormattedDate;

import app.support.FragmentViewBindingProperty;

import uk.gov.ralvavo.ptcalc.R;

public final class BonusInfoViewModel extends ViewModel {
    /** Where the screen goes next: LOGIN through the activity, the others by their navigation action. */
    public enum Destination {
        LOGIN(null),
        BONUS_HELP(R.id.action_bonusInfoFragment_to_fenteLinBonusesFragment);

        public final Integer navigationId;

        Destination(Integer navigationId) {
            this.navigationId = navigationId;
        }
    }

    public final BonusInfoClients deps;
    public final MutableLiveData<OneShot> mutableState;
    /**
     * Holds the built content, and stays empty when the account is missing or its term is neither
     * of the two handled.
     */
    public final MutableLiveData<BonusInfoContent> pendingState;
    public final MutableLiveData<OneShot> state;

    public BonusInfoViewModel(AccountRepository accountRepository, BonusInfoClients bonusInfoClients) {
        this.deps = bonusInfoClients;
        this.pendingState = new MutableLiveData<>();
        MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
        this.mutableState = eventChannel;
        // Both fields point to one LiveData, so an event set through mutableState, for example by
        // the help click listener, reaches observers of state.
        this.state = eventChannel;
        IxraDexAccount ixraDexAccount = accountRepository.getAccount();
        Object content = null;
        if (ixraDexAccount != null) {
            // Only ordinals 0 and 1 build content; any other ordinal leaves content null and falls
            // through to the LOGIN branch below.
            int ordinal = ixraDexAccount.currentBonusTerm.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Second term: the first bonus is settled, the final bonus is still to come
                    List terms = ixraDexAccount.bonusTerms;
                    // The second-term layout reads terms 0 and 1, so bonusTerms must hold at least
                    // two entries or List.get throws.
                    BonusTerm firstTerm = (BonusTerm) terms.get(0);
                    long paid = firstTerm.bonusPaid.toPence();
                    MoneyAmount estimate = firstTerm.bonusEstimate;
                    // The first bonus counts as earned when either the paid amount or the estimate
                    // is above zero: paid 0 with an estimate of 1250 pence is earned, but both at
                    // 0 is not.
                    boolean firstBonusEarned = !(paid <= 0L && estimate.toPence() <= 0L);
                    Pair pair;
                    if (firstBonusEarned) {
                        MoneyAmount paidAmount = firstTerm.bonusPaid;
                        // The paid amount wins over the estimate only when it is positive, so paid
                        // 0 with an estimate of 1250 pence shows the estimate.
                        if (paidAmount.toPence() <= 0L) {
                            paidAmount = null;
                        }
                        MoneyAmount amount = paidAmount != null ? paidAmount : estimate;
                        Date date = firstTerm.getBonusPaidAfterBoundary();
                        FormattedDate text = new FormattedDate(R.string.hts_bonuses_first_bonus_paid_body, date, new BonusOptions(null, true, 1));
                        pair = new Pair<>(amount, text);
                    } else {
                        BigDecimal zero = BigDecimal.ZERO;
                        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
                        MoneyAmount amount = new MoneyAmount(zero);
                        // With nothing earned, the row shows a zero amount and a body text that
                        // carries no date.
                        FormattedDate text = new FormattedDate(R.string.hts_bonuses_first_bonus_no_bonus_body, null, 6);
                        pair = new Pair<>(amount, text);
                    }
                    MoneyAmount firstAmount = (MoneyAmount) pair.getFirst();
                    FormattedDate firstText = (FormattedDate) pair.getSecond();
                    // The title is the formatted money and the subtitle the plain decimal string;
                    // the row is not highlighted and shows the check icon.
                    BonusItem firstBonus = new BonusItem(FragmentViewBindingProperty.formatMoney(firstAmount), FragmentViewBindingProperty.bigDecimalToString(firstAmount), firstText, false, R.drawable.ic_check_circle);
                    BonusTerm secondTerm = (BonusTerm) terms.get(1);
                    // The final bonus counts as earned only on a positive second-term estimate;
                    // otherwise a zero amount is shown.
                    boolean finalBonusEarned = secondTerm.bonusEstimate.toPence() > 0L;
                    MoneyAmount finalAmount;
                    if (finalBonusEarned) {
                        finalAmount = secondTerm.bonusEstimate;
                    } else {
                        BigDecimal zero = BigDecimal.ZERO;
                        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
                        finalAmount = new MoneyAmount(zero);
                    }
                    FormattedDate finalText;
                    // The body text has three cases: an earned final bonus shows its payout date;
                    // when only the first bonus was earned it shows the balance the term must
                    // exceed plus the date; when neither was earned it shows a fixed text.
                    if (finalBonusEarned) {
                        Date date = secondTerm.getBonusPaidAfterBoundary();
                        finalText = new FormattedDate(R.string.hts_bonuses_final_bonus_earned_body, date, new BonusOptions(null, true, 1));
                    } else if (firstBonusEarned) {
                        List args = CollectionsKt.listOf(FragmentViewBindingProperty.formatMoney(secondTerm.balanceMustBeMoreThanForBonus), secondTerm.getBonusPaidAfterBoundary());
                        finalText = new FormattedDate(R.string.hts_bonuses_final_bonus_not_earned_body, args, new BonusOptions(null, true, 1));
                    } else {
                        finalText = new FormattedDate(R.string.hts_bonuses_final_bonus_no_first_bonus_body, null, 6);
                    }
                    // Mask 8 clears extraTextRes and keeps the title, subtitle and timer icon.
                    BonusSummaryItem finalBonus = new BonusSummaryItem(FragmentViewBindingProperty.formatMoney(finalAmount), FragmentViewBindingProperty.bigDecimalToString(finalAmount), finalText, null, R.drawable.ic_timer, 8);
                    content = new BonusInfoContent(firstBonus, finalBonus);
                }
            } else {
                // First term: the first bonus is still being built up
                BonusTerm firstTerm = (BonusTerm) ixraDexAccount.bonusTerms.get(0);
                Pair pair;
                // A zero or negative estimate shows a zero amount with the no-savings text
                // instead.
                if (firstTerm.bonusEstimate.toPence() > 0L) {
                    Date date = firstTerm.getBonusPaidAfterBoundary();
                    FormattedDate text = new FormattedDate(R.string.hts_bonuses_first_bonus_savings_body, date, new BonusOptions(null, true, 1));
                    pair = new Pair<>(firstTerm.bonusEstimate, text);
                } else {
                    BigDecimal zero = BigDecimal.ZERO;
                    Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
                    MoneyAmount amount = new MoneyAmount(zero);
                    FormattedDate text = new FormattedDate(R.string.hts_bonuses_first_bonus_no_savings_body, null, 6);
                    pair = new Pair<>(amount, text);
                }
                MoneyAmount firstAmount = (MoneyAmount) pair.getFirst();
                FormattedDate firstText = (FormattedDate) pair.getSecond();
                // Unlike the second-term row, this one is highlighted and carries the timer icon.
                BonusItem firstBonus = new BonusItem(FragmentViewBindingProperty.formatMoney(firstAmount), FragmentViewBindingProperty.bigDecimalToString(firstAmount), firstText, true, R.drawable.ic_timer);
                BonusOptions options = new BonusOptions(null, true, 1);
                Date endDate = firstTerm.endDate;
                // The final row here has text only: its body takes the first term's end date, and
                // the second part comes from extraTextRes.
                FormattedDate finalText = new FormattedDate(R.string.hts_bonuses_final_bonus_savings_body_1, endDate, options);
                // Mask 3 sets both title and subtitle to null, so no amount is shown.
                BonusSummaryItem finalBonus = new BonusSummaryItem(null, null, finalText, R.string.hts_bonuses_final_bonus_savings_body_2, R.drawable.ic_empty_circle, 3);
                content = new BonusInfoContent(firstBonus, finalBonus);
            }
            // When content was built, publishes it and then sets content to a non-null marker so
            // the missing-account branch below is skipped.
            if (content != null) {
                this.pendingState.setValue((BonusInfoContent) content);
                content = Unit.INSTANCE;
            }
        }
        // Reached when the repository has no account or the term ordinal is neither 0 nor 1.
        if (content == null) {
            CrashlyticsRecorder crashlyticsRecorder = bonusInfoClients.crashReporting;
            // The exception is recorded only with analytics consent; the LOGIN event is posted
            // either way.
            if (crashlyticsRecorder.consentRepository.isAnalyticsConsented()) {
                IllegalStateException illegalStateException = new IllegalStateException("Bonus Info screen missing hts account in repository.");
                crashlyticsRecorder.crashlytics.recordException(illegalStateException);
            }
            Destination bonusInfoViewModel$Destination = Destination.LOGIN;
            // This is set during construction, so an observer that attaches to state later still
            // receives the LOGIN value.
            this.state.setValue(new OneShot(bonusInfoViewModel$Destination));
        }
    }
}
