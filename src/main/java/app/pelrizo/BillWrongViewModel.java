/*
 * Chooses, once during construction, which bill-wrong message to publish, using the outstanding
 * receivable from the repository and the injected clock; observers read the result from message.
 */
package app.pelrizo;

import app.assessment.PelriZoReconciliation;
import app.clock.SystemClock2;
import app.storage.PayableSelector;
import app.taxcalc.DateUtils;
import app.text.TextResource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.common.R;

public final class BillWrongViewModel extends ViewModel {
  public final PelriZoAnalytics analyticsClients;
  public final MutableLiveData<TextResource> message;

  /**
   * Calls setValue, so it must run on the main thread.
   */
  public BillWrongViewModel(
      PelriZoAnalytics pelriZoAnalytics,
      PayableSelector pelriZoRepository,
      SystemClock2 timeProviderSource) {
    this.analyticsClients = pelriZoAnalytics;
    this.message = new MutableLiveData<>();
    PelriZoReconciliation findOutstandingReceivable =
        pelriZoRepository.findOutstandingReceivable();
    Date date =
        findOutstandingReceivable == null ? null : findOutstandingReceivable.reconciliationTimeStamp;
    // A missing receivable or timestamp ends here with the default message and no deadline.
    if (date == null) {
      this.message.setValue(
          new TextResource(R.string.simple_assessment_bill_wrong_default, null, 6));
      return;
    }
    // The deadline is reconciliation plus 60 days, and isBeforeCutoff tests the day after it: day
    // 0 gives deadline day 60, tested as day 61. True picks the before text and false the after
    // text, and both receive the deadline.
    Date deadline = DateUtils.addDays(60, date);
    this.message.setValue(
        new TextResource(
            DateUtils.isBeforeCutoff(DateUtils.addDays(1, deadline), timeProviderSource)
                ? R.string.simple_assessment_bill_wrong_before_1
                : R.string.simple_assessment_bill_wrong_after_2,
            deadline,
            null));
  }
}
