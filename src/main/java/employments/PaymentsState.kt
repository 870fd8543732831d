package employments

import app.payments.history.NextTaxablePayment
import app.payments.history.Payment
import app.payments.history.TotalTaxableIncome
import app.text.TextResource
import java.util.Calendar

/**
 * What the PAYE employment payments list shows (PayeEmploymentListViewModel's content): its tax year, the payments
 * still to come, the paid ones by day, and the year's totals; or nothing, when no PAYE summary is kept.
 */
sealed class PaymentsState

class PaymentsLoaded(
    val body: TextResource,
    val nextTaxablePayments: List<NextTaxablePayment>,
    val groupedPayments: Map<Calendar, List<Payment>>,
    val totals: TotalTaxableIncome,
) : PaymentsState()

object PaymentsFailed : PaymentsState()
