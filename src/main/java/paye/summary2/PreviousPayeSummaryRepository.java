/*
 * Member-less StateHolder of PayeSummary that the factory obtains from a provider.
 */
package paye.summary2;

import app.data.StateHolder;
import app.income.view.PayeSummary;

public final class PreviousPayeSummaryRepository extends StateHolder<PayeSummary> {
}
