package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

/**
 * Forwards a click on the gross income row to [onClick].
 *
 * @see GrossIncomeRow
 */
internal class GrossIncomeRowClickAction(
    private val onClick: Function0<Any?>) : Function0<Unit> {

    override fun invoke() {

        // The result of onClick is dropped; this action always returns Unit.
        onClick.invoke()
    }
}
