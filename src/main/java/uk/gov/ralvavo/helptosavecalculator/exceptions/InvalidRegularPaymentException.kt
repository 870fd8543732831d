package uk.gov.ralvavo.helptosavecalculator.exceptions

/**
 * A monthly payment outside the scheme's range (at least £1, at most £50 a month) given to a savings calculation.
 */
class InvalidRegularPaymentException(regularPayment: Double) :
    IllegalArgumentException("Regular payment of $regularPayment is outside the range of 1 to 50")
