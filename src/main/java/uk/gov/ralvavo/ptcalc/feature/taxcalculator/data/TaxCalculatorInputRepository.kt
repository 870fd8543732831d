/*
 * Sets the tax code in the shared input state from the employment data source. The flow copies the
 * current state with the fetched code and writes it back, then emits true. The flag stops later
 * collections from calling the data source again, but it is only set if the fetch returns without
 * throwing.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.data

import app.taxcalc.input.TaxCalculatorInputData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class TaxCalculatorInputRepository(private val dataSource: TaxCodeDataSource,
                                   private val inputState: MutableStateFlow<TaxCalculatorInputData>,
                                   private var taxCodePopulated: Boolean = false) {

    private fun setInputState(calculate: TaxCalculatorInputData) = inputState.update {
        calculate
    }

    // Fetches the tax code only once; later collections just signal completion.
    fun populateTaxCodeFromEmployment(): Flow<Boolean> = flow {
        if (!taxCodePopulated) {
            val taxCodeResult = dataSource.getTaxCodeFromEmployment()

            // A null result leaves the existing tax code unchanged but still marks the fetch as
            // done.
            if (taxCodeResult != null) {
                setInputState(
                    inputState.value.copy(
                        taxCode = taxCodeResult.taxCode
                    )
                )
            }

            taxCodePopulated = true
        }

        emit(true)
    }
}
