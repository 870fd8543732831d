/*
 * Turns network response objects into the app's own models, percent-encodes text with Android's
 * Uri.encode, and builds intents that relaunch StartActivity as the root of a fresh task. The
 * savings-report mapper parses three date strings into Calendars, copies the optional savings
 * block into a TordaTo only when it is present, and wraps each bonus amount in a MoneyAmount after
 * passing it through orZero. The token mapper packs the access and refresh tokens into a TextPair.
 * No method here reads or writes fields, so calls can come in any order on any instance.
 */
package app.util3;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.pin3.TextPair;

import cyvavia.BonusUpdate;
import cyvavia.IxraDexTordaTo;
import cyvavia.SavedByMonth;
import cyvavia.TordaTo;
import cyvavia.TordaToGoalsReached;

import dates.DateUtils;

import java.math.BigDecimal;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.account.model.MoneyAmount;

import app.sentinel.SentinelHolder;

import bonus.CurrentBonusTermKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthTokenDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.BonusUpdateDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.IxraDexTordaToDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.SavedByMonthDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToGoalsReachedDto;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;
import uk.gov.ralvavo.ptcalc.presentation.StartActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

/**
 * The app's stateless helper: Hilt's module objects (the singleton component holds six of them), the
 * header and token mappers the network commands call on them, and the start screen's intents.
 */
public class AppHelper implements SentinelHolder {
    /**
     * Uri.encode leaves letters, digits and the characters _-!.~'()* as they are and escapes
     * everything else as UTF-8 percent sequences, so "a b/c" becomes "a%20b%2Fc"; a null argument
     * throws before encoding.
     */
    public String percentEncode(String value) {
        Intrinsics.checkNotNullParameter(value, "encode");
        String encoded = Uri.encode(value);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return encoded;
    }

    /**
     * Fails fast when monthsUntilBonus is absent or when any of the three date parses yields null,
     * and a null getBonusUpdate() throws at its first dereference.
     */
    public IxraDexTordaTo toSavingsReport(IxraDexTordaToDto responseModel) {
        // This check runs before any parsing, so a report missing monthsUntilBonus is rejected
        // with IllegalArgumentException and nothing else is built.
        if (responseModel.getBonusUpdate().getMonthsUntilBonus() == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        Calendar reportStartDate = DateExtensionsKtKt.toCalendarWithFormat(responseModel.getReportStartDate(), "yyyy-MM-dd");
        Intrinsics.checkNotNull(reportStartDate);
        Calendar reportEndDate = DateExtensionsKtKt.toCalendarWithFormat(responseModel.getReportEndDate(), "yyyy-MM-dd");
        Intrinsics.checkNotNull(reportEndDate);
        // The account-opened value carries only a year and month, so it is parsed with the shorter
        // yyyy-MM pattern rather than the full-date pattern used for the report range.
        Calendar accountOpened = DateExtensionsKtKt.toCalendarWithFormat(responseModel.getAccountOpenedYearMonth(), "yyyy-MM");
        Intrinsics.checkNotNull(accountOpened);
        TordaToDto tordaTo = responseModel.getTordaTo();
        TordaTo tordaTo2 = null;
        // When the response has no savings update, the report keeps a null tordaTo instead
        // of an object filled with zeros.
        if (tordaTo != null) {
            TordaToGoalsReachedDto goalsReached = tordaTo.getGoalsReached();
            // goalsReached is optional inside the savings block; when it is missing the amount
            // comes from orZero(null) and the count below falls back to 0.
            BigDecimal bigDecimal = DateUtils.orZero(goalsReached != null ? goalsReached.getCurrentAmount() : null);
            MoneyAmount moneyAmount = new MoneyAmount(bigDecimal);
            TordaToGoalsReachedDto goalsReached2 = tordaTo.getGoalsReached();
            int numberOfTimesReached = goalsReached2 != null ? goalsReached2.getNumberOfTimesReached() : 0;
            TordaToGoalsReached tordaToGoalsReached = new TordaToGoalsReached();
            tordaToGoalsReached.currentAmount = moneyAmount;
            tordaToGoalsReached.numberOfTimesReached = numberOfTimesReached;
            SavedByMonthDto savedByMonth = tordaTo.getSavedByMonth();
            // Both month counts fall back to 0 independently when savedByMonth is absent, so a
            // report without it yields 0 and 0 rather than throwing.
            int monthsSaved = savedByMonth != null ? savedByMonth.getMonthsSaved() : 0;
            SavedByMonthDto savedByMonth2 = tordaTo.getSavedByMonth();
            int numberOfMonths = savedByMonth2 != null ? savedByMonth2.getNumberOfMonths() : 0;
            SavedByMonth savedByMonth3 = new SavedByMonth();
            savedByMonth3.monthsSaved = monthsSaved;
            savedByMonth3.numberOfMonths = numberOfMonths;
            // The two top-level savings amounts go through orZero the same way as the nested ones,
            // and then all four parts are assembled into tordaTo2.
            BigDecimal bigDecimal2 = DateUtils.orZero(tordaTo.getSavedInPeriod());
            BigDecimal bigDecimal22 = DateUtils.orZero(tordaTo.getAmountEarnedTowardsBonus());
            tordaTo2 = new TordaTo();
            tordaTo2.savedInPeriod = bigDecimal2;
            tordaTo2.savedByMonth = savedByMonth3;
            tordaTo2.goalsReached = tordaToGoalsReached;
            tordaTo2.amountEarnedTowardsBonus = bigDecimal22;
        }
        BonusUpdateDto bonusUpdate = responseModel.getBonusUpdate();
        // The raw term value from the response is converted by toCurrentBonusTerm; this mapper
        // does no validation of it itself.
        IxraDexAccount$CurrentBonusTerm bonusTerm = CurrentBonusTermKt.toCurrentBonusTerm(bonusUpdate.getCurrentBonusTerm());
        Integer monthsUntilBonus = bonusUpdate.getMonthsUntilBonus();
        Intrinsics.checkNotNull(monthsUntilBonus);
        // Unboxing cannot hit null here because the method already threw at its start for a null
        // monthsUntilBonus.
        int intValue = monthsUntilBonus.intValue();
        // Each of the five bonus amounts is passed through orZero and wrapped in its own
        // MoneyAmount; unlike monthsUntilBonus, none of them is checked for null here.
        BigDecimal bigDecimal6 = DateUtils.orZero(bonusUpdate.getCurrentBonus());
        MoneyAmount moneyAmount2 = new MoneyAmount(bigDecimal6);
        BigDecimal bigDecimal7 = DateUtils.orZero(bonusUpdate.getHighestBalance());
        MoneyAmount moneyAmount3 = new MoneyAmount(bigDecimal7);
        BigDecimal bigDecimal8 = DateUtils.orZero(bonusUpdate.getPotentialBonusAtCurrentRate());
        MoneyAmount moneyAmount4 = new MoneyAmount(bigDecimal8);
        BigDecimal bigDecimal9 = DateUtils.orZero(bonusUpdate.getPotentialBonusWithFiveMore());
        MoneyAmount moneyAmount5 = new MoneyAmount(bigDecimal9);
        BigDecimal bigDecimal10 = DateUtils.orZero(bonusUpdate.getMaxBonus());
        MoneyAmount moneyAmount6 = new MoneyAmount(bigDecimal10);
        BonusUpdate bonusUpdate2 = new BonusUpdate();
        bonusUpdate2.currentBonusTerm = bonusTerm;
        bonusUpdate2.monthsUntilBonus = intValue;
        bonusUpdate2.currentBonus = moneyAmount2;
        bonusUpdate2.highestBalance = moneyAmount3;
        bonusUpdate2.potentialBonusAtCurrentRate = moneyAmount4;
        bonusUpdate2.potentialBonusWithFiveMore = moneyAmount5;
        bonusUpdate2.maxBonus = moneyAmount6;
        // Callers must null-check tordaTo, but they can rely on bonusUpdate and all three dates
        // being non-null on return.
        IxraDexTordaTo ixraDexTordaTo = new IxraDexTordaTo();
        ixraDexTordaTo.reportStartDate = reportStartDate;
        ixraDexTordaTo.reportEndDate = reportEndDate;
        ixraDexTordaTo.accountOpened = accountOpened;
        ixraDexTordaTo.tordaTo = tordaTo2;
        ixraDexTordaTo.bonusUpdate = bonusUpdate2;
        return ixraDexTordaTo;
    }

    /**
     * The access token goes in key and the refresh token in value, so readers of the pair depend
     * on that order; either token being null throws before the pair is built.
     */
    public TextPair toAuthToken(AuthTokenDto responseModel) {
        String accessToken = responseModel.getAccessToken();
        String refreshToken = responseModel.getRefreshToken();
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        TextPair textPair = new TextPair();
        textPair.key = accessToken;
        textPair.value = refreshToken;
        return textPair;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK; with both,
     * any existing task for StartActivity is cleared and it starts as the new root, so Back cannot
     * return to the screens left behind.
     */
    public static Intent createStartIntent(FragmentActivity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void startLoginScreen(FragmentActivity activity) {
        Intent intent = createStartIntent(activity);
        // The login route differs from startHomeScreen only by this destination extra set to
        // "login"; both start from the same cleared-task intent.
        intent.putExtra("destination", "login");
        activity.startActivity(intent);
    }

    /**
     * Uses the intent without any destination extra, so StartActivity receives no routing value.
     */
    public static void startHomeScreen(FragmentActivity activity) {
        Intent intent = createStartIntent(activity);
        activity.startActivity(intent);
    }
}
