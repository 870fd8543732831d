package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import model.PayPeriodDetails
import util.formatNumber

internal fun HoursWorkedInputViewModel.syncHours() {
    // Throws ClassCastException unless the stored pay period is Hourly, so this screen must only
    // be reached for hourly pay.
    val payPeriod =
        taxCalculatorInputRepository.taxCalculatorInput.value.payPeriod as PayPeriodDetails.Hourly
    val hoursWorked = payPeriod.hoursWorked
    // An unset value of zero is shown as an empty field
    hoursWorkedText.value = if (hoursWorked == 0.0) "" else formatNumber(hoursWorked)
}
