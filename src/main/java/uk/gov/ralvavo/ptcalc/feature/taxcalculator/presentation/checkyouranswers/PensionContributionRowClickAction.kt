package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

/**
 * Forwards a click on the pension contribution row to [onClick].
 */
internal class PensionContributionRowClickAction(
    private val onClick: Function0<Any?>
) : Function0<Unit> {

    override fun invoke() {
        // Any value returned by onClick is dropped.
        onClick.invoke()
    }
}
