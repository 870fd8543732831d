package app.taxcode

import calculatormodel.TaxCodeValidationResponse
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException
import uk.gov.ralvavo.calculator.model.ValidationError
import uk.gov.ralvavo.calculator.utils.taxcode.toTaxCode

/**
 * Checks a tax code with the calculator and, when it refuses it, says which part is wrong: the
 * number, the prefix or the suffix (the same rules as the domain input validator).
 */
fun validateTaxCode(taxCodeInput: String): TaxCodeValidationResponse = try {
    taxCodeInput.toTaxCode()
    TaxCodeValidationResponse(true)
} catch (e: InvalidTaxCodeException) {
    val taxCode = taxCodeInput.replace("[^\\d.]".toRegex(), "")
    when {
        !"^[0-9]{1,4}".toRegex().matches(taxCode) -> TaxCodeValidationResponse(false, ValidationError.WrongTaxCodeNumber)
        "[A-JL-RT-Z]{1,2}".toRegex().matches(taxCodeInput.replace("([0-9])+([A-Z]?)+".toRegex(), "")) ->
            TaxCodeValidationResponse(false, ValidationError.WrongTaxCodePrefix)
        "[A-KO-SU-Z]".toRegex().matches(taxCodeInput.replace("^([A-Z]?)+([0-9]?)+".toRegex(), "")) ->
            TaxCodeValidationResponse(false, ValidationError.WrongTaxCodeSuffix)
        else -> TaxCodeValidationResponse(false, ValidationError.Other)
    }
}
