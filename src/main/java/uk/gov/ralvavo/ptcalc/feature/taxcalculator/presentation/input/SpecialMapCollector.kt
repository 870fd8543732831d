/*
 * Passes any value, including null, unchanged to the wrapped adapter's emit.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import app.adapters.CollectorAdapter

internal class SpecialMapCollector(private val collector: CollectorAdapter) {

    suspend fun emit(result: Any?) =
        collector.emit(value = result)
}
