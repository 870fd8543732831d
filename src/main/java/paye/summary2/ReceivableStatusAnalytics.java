/*
 * Reports the liability status shown for a tax year to two loggers. One logger takes item-shown
 * events with the year's title, and the other takes item-selected events with the year's key. A
 * dunning lock overrides the status and logs its own label pair. Otherwise the status and the
 * overdue flag pick one label per logger, and unmatched statuses log nothing.
 */
package paye.summary2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.mapper.DtoMappers;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus;

public final class ReceivableStatusAnalytics {
    public final ExtendedAnalyticsLogger firebaseEventAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    public ReceivableStatusAnalytics(AnalyticsLogger splunkAuditClient2, ExtendedAnalyticsLogger firebaseEventAnalyticsClient2) {
        Intrinsics.checkNotNullParameter(firebaseEventAnalyticsClient2, "firebaseEventAnalyticsClient");
        Intrinsics.checkNotNullParameter(splunkAuditClient2, "splunkAuditClient");
        this.firebaseEventAnalyticsClient = firebaseEventAnalyticsClient2;
        this.splunkAuditClient = splunkAuditClient2;
    }

    public final void reportReceivableStatus(boolean dunningLock, boolean isDueDatePassed, ReceivableStatus receivableStatus, String taxYear) {
        Pair pair;
        Intrinsics.checkNotNullParameter(receivableStatus, "receivableStatus");
        Intrinsics.checkNotNullParameter(taxYear, "taxYear");
        AnalyticsLogger splunkAuditClient2 = this.splunkAuditClient;
        ExtendedAnalyticsLogger firebaseEventAnalyticsClient2 = this.firebaseEventAnalyticsClient;
        // The lock check runs before the switch, so a locked year logs the lock labels under an
        // information category whatever its status, and never the liability labels.
        if (dunningLock) {
            firebaseEventAnalyticsClient2.logItemShown("simple assessment dunning lock", "information", DtoMappers.historicYearTitle(taxYear));
            splunkAuditClient2.logItemSelected("pelriZoDunningLock", "information", DtoMappers.historicYearKey(taxYear));
            return;
        }
        switch (receivableStatus) {
            case OUTSTANDING:
                // Only OUTSTANDING and PART_PAID split on isDueDatePassed; for example, PART_PAID
                // with a passed due date yields the part paid liability overdue label and its
                // matching key label.
                if (isDueDatePassed) {
                    pair = new Pair("simple assessment outstanding liability overdue", "pelriZoOutstandingLiabilityOverdue");
                } else {
                    pair = new Pair("simple assessment outstanding liability", "pelriZoOutstandingLiability");
                }
                break;
            case PART_PAID:
                if (isDueDatePassed) {
                    pair = new Pair("simple assessment part paid liability overdue", "pelriZoPartPaidLiabilityOverdue");
                } else {
                    pair = new Pair("simple assessment part paid liability", "pelriZoPartPaidLiability");
                }
                break;
            // COLLECTED ignores isDueDatePassed.
            case COLLECTED:
                pair = new Pair("simple assessment paid liability", "pelriZoPaidLiability");
                break;
            // Any other status returns before anything is logged.
            default:
                return;
        }
        // The pair's first value goes to the item-shown logger and its second to the item-selected
        // logger.
        String firebaseLabel = (String)pair.getFirst();
        String splunkLabel = (String)pair.getSecond();
        firebaseEventAnalyticsClient2.logItemShown(firebaseLabel, "simple assessment liability", DtoMappers.historicYearTitle(taxYear));
        splunkAuditClient2.logItemSelected(splunkLabel, "pelriZoLiability", DtoMappers.historicYearKey(taxYear));
    }
}
