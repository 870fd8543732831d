package overview

import androidx.annotation.StringRes
import app.text.TextResource

/**
 * One results tab (a year, four weeks or a month, a week) as the overview and its tab show it.
 */
class TaxCalculatorResults(
    @StringRes val titleRes: Int,
    var selected: Boolean,
    val takeHome: Amount,
    val earn: Amount,
    val taxYouPay: Amount,
    @StringRes val incomeTaxLabel: Int,
    val incomeTax: Amount,
    val nationalInsurance: Amount,
    val moreThan50Percent: Boolean,
    @StringRes val kCodeLabel: Int?,
    val kCodeAmount: Amount?,
    val taxFreeAllowance: Amount,
    val nationalInsuranceChanged: Boolean,
    @StringRes val nationalInsuranceChangesLabel: Int?,
    val donutPercent: Float,
    val donutTotal: Float,
    val animateDonut: Boolean,
    val aggregations: List<Aggregation>,
) {
    /** A money figure as shown and as a screen reader says it. */
    class Amount(val formatted: String, val contentDescription: String)

    /** The pay taxed at one rate. */
    class Aggregation(val label: TextResource, val amount: Double)
}
