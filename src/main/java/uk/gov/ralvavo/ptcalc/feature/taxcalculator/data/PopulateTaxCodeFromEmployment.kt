package uk.gov.ralvavo.ptcalc.feature.taxcalculator.data

import app.taxcalc.input.TaxCalculatorInputData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [TaxCalculatorInputRepository.populateTaxCodeFromEmployment]: the tax code is fetched
 * only once; a null result is not retried. Emits true on every collection.
 */
class PopulateTaxCodeFromEmployment(private val repository: TaxCalculatorInputRepository) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        if (!repository.taxCodePopulated) {
            val taxCodeResult = repository.dataSource.execute()
            if (taxCodeResult != null) {
                val input = repository.inputState.value as TaxCalculatorInputData
                repository.setInputState(TaxCalculatorInputData.copy(input, null, null, false, taxCodeResult.taxCode, null, null, null, 119))
            }
            repository.taxCodePopulated = true
        }
        collector.emit(true)
    }
}
