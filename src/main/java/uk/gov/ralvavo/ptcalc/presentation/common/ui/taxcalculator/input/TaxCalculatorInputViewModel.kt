/*
 * Backs the tax calculator input screen by holding the repositories, sanitiser, validator and
 * calculator it is built with, and by publishing screen output as LiveData. Each output is a
 * private MutableLiveData paired with a public read-only LiveData that points at the same object,
 * so observers can read values but only this class can set them. The calculate and navigate
 * signals are typed UiEvent<Unit>. The age, salary and tax-code errors are nullable
 * ValidationError values, and the current form is a TaxCalculatorInputState.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TaxCalculatorInputViewModel(
        private val analytics: TaxCalculatorInputAnalytics,
        private val taxCalculationRepository: TaxCalculationRepository,
        private val taxCodeRepository: TaxCodeRepository,
        private val inputRepository: TaxCalculatorInputRepository,
        private val taxCalculatorInputSanitiser: TaxCalculatorInputSanitiser,
        private val taxCalculatorInputValidator: TaxCalculatorInputValidator,
        private val taxCalculator: TaxCalculator
) : ViewModel() {
    /**
     * The same pattern holds for every pair below: the public property is the mutable object typed
     * as LiveData, so any value set on the private one reaches its observers.
     */
    private val mutableCalculateEvent = MutableLiveData<UiEvent<Unit>>()
    val calculateEvent: LiveData<UiEvent<Unit>> = mutableCalculateEvent

    private val mutableNavigateEvent = MutableLiveData<UiEvent<Unit>>()
    val navigateEvent: LiveData<UiEvent<Unit>> = mutableNavigateEvent

    private val mutableAgeError = MutableLiveData<ValidationError?>()
    val ageError: LiveData<ValidationError?> = mutableAgeError

    private val mutableSalaryError = MutableLiveData<ValidationError?>()
    val salaryError: LiveData<ValidationError?> = mutableSalaryError

    private val mutableTaxCodeError = MutableLiveData<ValidationError?>()
    val taxCodeError: LiveData<ValidationError?> = mutableTaxCodeError

    private val mutableState = MutableLiveData<TaxCalculatorInputState>()
    val state: LiveData<TaxCalculatorInputState> = mutableState

    /**
     * Error for one field: messageResId may be null, and isFocusRequired stays false unless the
     * code that creates the error asks for the field to take focus.
     */
    class ValidationError(val messageResId: Int?, val isFocusRequired: Boolean = false)
}
