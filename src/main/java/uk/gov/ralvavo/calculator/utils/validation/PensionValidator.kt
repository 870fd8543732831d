package uk.gov.ralvavo.calculator.utils.validation

/** The ways an entered pension contribution can be refused. */
object PensionValidator {
    enum class PensionError {
        BELOW_ZERO,
        ABOVE_HUNDRED_PERCENT,
        ABOVE_WAGE,
        AMOUNT_REACHED_TEN_MILLIONS,
        INVALID_PERCENTAGE_DECIMAL,
        INVALID_AMOUNT_DECIMAL,
    }
}
