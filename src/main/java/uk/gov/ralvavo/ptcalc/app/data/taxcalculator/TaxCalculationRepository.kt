package uk.gov.ralvavo.ptcalc.app.data.taxcalculator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

/**
 * Keeps the latest calculation in memory only, not persisted; the result screen follows it
 * through [stateFlow].
 */
class TaxCalculationRepository : InMemorySingleObjectRepository<TaxCalculation>() {

    private val state = MutableStateFlow<TaxCalculation?>(null)

    val stateFlow: StateFlow<TaxCalculation?> = state.asStateFlow()

    override var value: TaxCalculation?
        get() = state.value
        set(value) {
            state.value = value
        }
}
