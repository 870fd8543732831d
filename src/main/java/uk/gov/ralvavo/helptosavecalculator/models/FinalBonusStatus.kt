package uk.gov.ralvavo.helptosavecalculator.models

/**
 * Where a saver in the final bonus period stands: a final bonus already earned, one still possible by paying in the most
 * allowed each month to the period's end, or one no longer possible.
 */
enum class FinalBonusStatus {
    EARNED,
    POSSIBLE_TO_EARN,
    CANNOT_EARN
}
