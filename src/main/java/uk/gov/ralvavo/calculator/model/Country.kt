package uk.gov.ralvavo.calculator.model

/** Where the tax payer pays income tax: Scotland has income tax bands of its own. */
enum class Country {
    ENGLAND,
    SCOTLAND,
}
