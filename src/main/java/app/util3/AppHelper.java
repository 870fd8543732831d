package app.util3;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.fragment.app.FragmentActivity;

import action.ActionHandler;
import action.ActionSession;

import app.pin3.TextPair;

import buffer.BufferSegmentPool;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentContainer;

import conditions.Preconditions;

import dates.DateUtils;

import factory.ComponentFactory;

import functions.Function0;
import functions.Function1;

import cyvavia.BonusUpdate;
import cyvavia.IxraDexTordaTo;
import cyvavia.SavedByMonth;
import cyvavia.TordaTo;
import cyvavia.TordaToGoalsReached;

import ids.SnapshotIds;

import intrinsics.Intrinsics;

import java.math.BigDecimal;
import java.util.Calendar;

import lifecycle.Shutdownable;

import logging.Logger2;

import app.account.model.MoneyAmount;

import scaling.FloatScaler;

import app.sentinel.SentinelHolder;

import snapshots.MutableSnapshot;
import snapshots.NestedSnapshot;
import snapshots.Snapshot;
import snapshots.TransparentSnapshot;

import stream.StreamBuffer;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthTokenDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.BonusUpdateDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.IxraDexTordaToDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.SavedByMonthDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToGoalsReachedDto;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;
import uk.gov.ralvavo.ptcalc.presentation.StartActivity;

import versions.SnapshotVersion;

public class AppHelper implements SentinelHolder, ActionHandler, ComponentFactory, FloatScaler, Shutdownable {
    @Override
    public void onClose(ActionSession interactionContext, boolean interactionEnded) {
        // no-op
    }

    @Override
    public boolean onOpen(ActionSession interactionContext) {
        return false;
    }

    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger2 logger = Logger2.instance;
        Logger2.log(logger, message, 0, 6);
    }

    public static StreamBuffer createBuffer(int initialCapacity) {
        // Clamps the requested capacity into the range 4096..1048576 bytes; for example 100
        // becomes 4096, 2000000 becomes 1048576, and 65536 is kept as is.
        int min = Math.min(1048576, Math.max(4096, initialCapacity));
        return new StreamBuffer(new BufferSegmentPool(), min);
    }

    public static String urlEncode(String value) {
        Intrinsics.checkNotNullParameter(value, "encode");
        String encoded = Uri.encode(value);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return encoded;
    }

    public static IxraDexTordaTo toSavingsReport(IxraDexTordaToDto responseModel) {
        // Checked before any date parsing so a missing monthsUntilBonus fails with
        // IllegalArgumentException rather than later, when the value is unboxed for the bonus
        // update.
        if (responseModel.getBonusUpdate().getMonthsUntilBonus() == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        // Report dates use the full "yyyy-MM-dd" form, while the account-opened value only has
        // year and month; a null parse result fails at the following not-null check.
        Calendar reportStartDate = DateUtils.parseCalendar(responseModel.getReportStartDate(), "yyyy-MM-dd");
        Intrinsics.checkNotNull(reportStartDate);
        Calendar reportEndDate = DateUtils.parseCalendar(responseModel.getReportEndDate(), "yyyy-MM-dd");
        Intrinsics.checkNotNull(reportEndDate);
        Calendar accountOpened = DateUtils.parseCalendar(responseModel.getAccountOpenedYearMonth(), "yyyy-MM");
        Intrinsics.checkNotNull(accountOpened);
        TordaToDto tordaTo = responseModel.getTordaTo();
        TordaTo tordaTo2 = null;
        // When the response has no savings update, the report keeps a null tordaTo instead
        // of an object filled with zeros.
        if (tordaTo != null) {
            TordaToGoalsReachedDto goalsReached = tordaTo.getGoalsReached();
            // A missing goalsReached block or a missing amount becomes a zero amount, and the
            // reached count defaults to 0.
            BigDecimal bigDecimal = DateUtils.orZero(goalsReached != null ? goalsReached.getCurrentAmount() : null);
            MoneyAmount moneyAmount = new MoneyAmount(bigDecimal);
            TordaToGoalsReachedDto goalsReached2 = tordaTo.getGoalsReached();
            int numberOfTimesReached = goalsReached2 != null ? goalsReached2.getNumberOfTimesReached() : 0;
            TordaToGoalsReached tordaToGoalsReached = new TordaToGoalsReached();
            tordaToGoalsReached.currentAmount = moneyAmount;
            tordaToGoalsReached.numberOfTimesReached = numberOfTimesReached;
            SavedByMonthDto savedByMonth = tordaTo.getSavedByMonth();
            // A missing savedByMonth block gives 0 for both monthsSaved and numberOfMonths.
            int monthsSaved = savedByMonth != null ? savedByMonth.getMonthsSaved() : 0;
            SavedByMonthDto savedByMonth2 = tordaTo.getSavedByMonth();
            int numberOfMonths = savedByMonth2 != null ? savedByMonth2.getNumberOfMonths() : 0;
            SavedByMonth savedByMonth3 = new SavedByMonth();
            savedByMonth3.monthsSaved = monthsSaved;
            savedByMonth3.numberOfMonths = numberOfMonths;
            BigDecimal bigDecimal2 = DateUtils.orZero(tordaTo.getSavedInPeriod());
            BigDecimal bigDecimal22 = DateUtils.orZero(tordaTo.getAmountEarnedTowardsBonus());
            tordaTo2 = new TordaTo();
            tordaTo2.savedInPeriod = bigDecimal2;
            tordaTo2.savedByMonth = savedByMonth3;
            tordaTo2.goalsReached = tordaToGoalsReached;
            tordaTo2.amountEarnedTowardsBonus = bigDecimal22;
        }
        BonusUpdateDto bonusUpdate = responseModel.getBonusUpdate();
        // Only currentBonusTerm goes through a conversion; every money field below that is null
        // becomes zero via orZero.
        IxraDexAccount$CurrentBonusTerm bonusTerm = Preconditions.toCurrentBonusTerm(bonusUpdate.getCurrentBonusTerm());
        Integer monthsUntilBonus = bonusUpdate.getMonthsUntilBonus();
        Intrinsics.checkNotNull(monthsUntilBonus);
        int intValue = monthsUntilBonus.intValue();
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
        IxraDexTordaTo ixraDexTordaTo = new IxraDexTordaTo();
        ixraDexTordaTo.reportStartDate = reportStartDate;
        ixraDexTordaTo.reportEndDate = reportEndDate;
        ixraDexTordaTo.accountOpened = accountOpened;
        ixraDexTordaTo.tordaTo = tordaTo2;
        ixraDexTordaTo.bonusUpdate = bonusUpdate2;
        return ixraDexTordaTo;
    }

    public static long getGlobalSnapshotId() {
        return SnapshotIds.globalId;
    }

    public static Snapshot getCurrentSnapshot() {
        return (Snapshot) SnapshotKt.threadSnapshot.get();
    }

    // Clears the read observer of a transparent snapshot owned by the current version,
    // otherwise creates and enters a new transparent snapshot without a read observer.
    public static Snapshot reuseSnapshot(Snapshot roots) {
        // A nested or transparent snapshot can be reused only while its ownerVersion matches the
        // current version; reuse clears its read observer in place and returns the same instance.
        if (roots instanceof NestedSnapshot) {
            NestedSnapshot nestedSnapshot = (NestedSnapshot) roots;
            if (nestedSnapshot.ownerVersion == SnapshotVersion.current()) {
                nestedSnapshot.readObserver = null;
                return roots;
            }
        }
        if (roots instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) roots;
            if (transparentSnapshot.ownerVersion == SnapshotVersion.current()) {
                transparentSnapshot.readObserver = null;
                return roots;
            }
        }
        // In any other case a new transparent snapshot is made current, so the caller must later
        // hand both snapshots to setObserver to restore and dispose it.
        Snapshot snapshot = SnapshotKt.createTransparentSnapshotWithNoParentReadObserver(roots, null, false);
        snapshot.makeCurrent();
        return snapshot;
    }

    public float scale(float value, float factor) {
        return 1.0f;
    }

    public static TextPair toAuthToken(AuthTokenDto responseModel) {
        String accessToken = responseModel.getAccessToken();
        String refreshToken = responseModel.getRefreshToken();
        // Both tokens must be non-null; the access token becomes the pair's key and the refresh
        // token its value.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        TextPair textPair = new TextPair();
        textPair.key = accessToken;
        textPair.value = refreshToken;
        return textPair;
    }

    // Runs the block with the given read observer installed on the current snapshot.
    public static Object withReadObserver(Function0 predicate, Function1 observer) {
        // Without an observer there is nothing to install, so the block runs against the current
        // snapshot unchanged.
        if (observer == null) {
            return predicate.invoke();
        }
        Snapshot currentSnapshot = getCurrentSnapshot();
        if (currentSnapshot instanceof NestedSnapshot) {
            NestedSnapshot nestedSnapshot = (NestedSnapshot) currentSnapshot;
            // A nested snapshot owned by the current version is patched in place: the new observer
            // is merged with the existing one, and both observers are restored in finally, even
            // when the block throws.
            if (nestedSnapshot.ownerVersion == SnapshotVersion.current()) {
                Function1 oldReadObserver = nestedSnapshot.readObserver;
                Function1 oldWriteObserver = nestedSnapshot.writeObserver;
                try {
                    ((NestedSnapshot) currentSnapshot).readObserver = SnapshotKt.mergedReadObserver(observer, oldReadObserver, true);
                    ((NestedSnapshot) currentSnapshot).writeObserver = SnapshotKt.mergedWriteObserver(null, oldWriteObserver);
                    return predicate.invoke();
                } finally {
                    nestedSnapshot.readObserver = oldReadObserver;
                    nestedSnapshot.writeObserver = oldWriteObserver;
                }
            }
        }
        Snapshot snapshot;
        // With no current snapshot, or a mutable one, a nested snapshot is created that carries
        // the observer, with the mutable snapshot as its parent when there is one.
        if (currentSnapshot == null || (currentSnapshot instanceof MutableSnapshot)) {
            snapshot = new NestedSnapshot(currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null, observer, null, true, false);
        } else {
            if (observer == null) {
                return predicate.invoke();
            }
            snapshot = currentSnapshot.takeNestedSnapshot(observer);
        }
        // The previous snapshot is restored before the temporary one is disposed, so the snapshot
        // being disposed is never the current one.
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                return predicate.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    /**
     * Pairs with reuseSnapshot. When the same snapshot came back, the observer is put back on it.
     * Otherwise the earlier snapshot becomes current again and the temporary one is disposed.
     */
    public static void setObserver(Snapshot snapshotToReuse, Snapshot current, Function1 observer) {
        if (snapshotToReuse == current) {
            if (snapshotToReuse instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshotToReuse).readObserver = observer;
            } else {
                // Only nested or transparent snapshots are ever reused, so any other type here
                // breaks that contract and throws IllegalStateException.
                if (!(snapshotToReuse instanceof TransparentSnapshot)) {
                    throw new IllegalStateException(("Non-transparent snapshot was reused: " + snapshotToReuse).toString());
                }
                ((TransparentSnapshot) snapshotToReuse).readObserver = observer;
            }
        } else {
            current.getClass();
            Snapshot.restoreCurrent(snapshotToReuse);
            current.dispose();
        }
    }

    public static Intent createStartIntent(FragmentActivity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        // Used together with the clear-task flag below, so the start screen opens as the root of a
        // fresh task and earlier activities are cleared.
        intent.addFlags(268435456); // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(32768);     // FLAG_ACTIVITY_CLEAR_TASK
        return intent;
    }

    public static void startLoginScreen(FragmentActivity activity) {
        Intent intent = createStartIntent(activity);
        // The "destination" extra sends the start screen to login; startHomeScreen leaves it out.
        intent.putExtra("destination", "login");
        activity.startActivity(intent);
    }

    public static void startHomeScreen(FragmentActivity activity) {
        Intent intent = createStartIntent(activity);
        activity.startActivity(intent);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void shutdown() {
        // no-op
    }
}
