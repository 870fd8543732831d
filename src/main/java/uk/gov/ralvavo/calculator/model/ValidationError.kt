package uk.gov.ralvavo.calculator.model

/** Why a tax code was refused, or does not match the answer to "do you pay Scottish income tax". */
enum class ValidationError {
    WrongTaxCodeNumber,
    WrongTaxCodePrefix,
    WrongTaxCodeSuffix,
    ScottishCodeButOtherRate,
    NonScottishCodeButScottishRate,
    Other,
}
