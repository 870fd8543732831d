package uk.gov.ralvavo.calculator.model.pension

/** How a pension contribution is given: a percentage of the wage or a monthly amount in pounds. */
enum class PensionMethod {
    PERCENTAGE,
    MONTHLY_AMOUNT_IN_POUNDS,
}
