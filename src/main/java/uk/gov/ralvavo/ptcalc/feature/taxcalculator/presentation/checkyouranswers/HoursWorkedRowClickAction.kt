package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

/**
 * Forwards a click on the hours worked row to [onClick].
 *
 * @see HoursWorkedRow
 */
internal class HoursWorkedRowClickAction(
    private val onClick: Function0<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // The callback's return value is discarded.
        onClick.invoke()
    }
}
