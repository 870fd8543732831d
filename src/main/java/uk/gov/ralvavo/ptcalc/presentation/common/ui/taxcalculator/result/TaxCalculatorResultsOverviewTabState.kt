/*
 * A mutable list of result tabs, each a TabViewModel, that starts out empty.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

class TaxCalculatorResultsOverviewTabState(
        val tabs: MutableList<TabViewModel> = mutableListOf()
)
