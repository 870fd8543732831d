/*
 * Analytics class for the payment date flow. It hands an event logger and an audit logger to
 * PaymentAnalyticsBase and also keeps both in its own fields.
 */
package app.paymentdate;

import android.content.Context;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.payment.PaymentAnalyticsBase;
import kotlin.jvm.internal.Intrinsics;

public final class EventAuditViewModel extends PaymentAnalyticsBase {
   public final ExtendedAnalyticsLogger eventAnalyticsClient;
   public final AnalyticsLogger auditClient;

   public EventAuditViewModel(Context context, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient) {
      // Both loggers reach the base constructor before the checks below run, because the super
      // call must come first.
      super(context, eventAnalyticsClient, auditClient);
      Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
      Intrinsics.checkNotNullParameter(auditClient, "auditClient");
      this.eventAnalyticsClient = eventAnalyticsClient;
      this.auditClient = auditClient;
   }
}
