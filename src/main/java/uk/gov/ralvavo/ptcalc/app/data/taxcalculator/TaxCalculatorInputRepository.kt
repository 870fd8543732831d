/*
 * Specialises InMemorySingleObjectRepository to TaxCalculatorInputState, a presentation-layer
 * type, and adds no members of its own.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcalculator

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputState

class TaxCalculatorInputRepository : InMemorySingleObjectRepository<TaxCalculatorInputState>()
