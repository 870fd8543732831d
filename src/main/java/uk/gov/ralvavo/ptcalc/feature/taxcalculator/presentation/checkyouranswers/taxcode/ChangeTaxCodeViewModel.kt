/*
 * Turns the stored tax code into screen state: at construction it reads the repository's current
 * input once, validates the code, and publishes the code and the result through two state flows
 * that combine merges into TaxCodeUiState.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.taxcalc.input.AccessibleErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ui.TaxCodeField
import ui.TaxCodeUiState

class ChangeTaxCodeViewModel(
    private val taxCalculatorInputRepository: TaxCalculatorInputRepository,
    private val taxCalculatorInputValidator: TaxCalculatorInputValidator,
    private val localisationRepository: LocalisationRepository
) : ViewModel() {

    /**
     * Holds the validator's result for the field, null before verification.
     */
    private val taxCodeFlow = MutableStateFlow<AccessibleErrorMessage?>(null)
    /**
     * Holds the tax code text itself; null maps to an empty field value.
     */
    private val errorFlow = MutableStateFlow<String?>(null)

    init {
        syncTaxCode()
    }

    val taxCodeUiState = combine(
        taxCodeFlow, errorFlow
    ) { taxCodePrompt, taxCode ->
        TaxCodeUiState(
            taxCodeField = TaxCodeField(
                value = taxCode ?: "",
                error = taxCodePrompt
            )
        )
    }

    private fun syncTaxCode() {
        viewModelScope.launch {
            // Reads a snapshot via value, so later repository updates are not observed here.
            val taxCode = taxCalculatorInputRepository.inputFlow.value.taxCode
            verifyTaxCode(taxCode.orEmpty())
        }
    }

    private fun verifyTaxCode(taxCode: String) {
        val invalid = taxCalculatorInputValidator.validateTaxCode(taxCode)
        viewModelScope.launch {
            errorFlow.emit(taxCode)
            taxCodeFlow.emit(invalid)
        }
    }
}
