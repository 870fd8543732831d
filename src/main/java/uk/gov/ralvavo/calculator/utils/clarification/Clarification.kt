package uk.gov.ralvavo.calculator.utils.clarification

/** Notes the calculator adds to a result, in the order it finds them; [order] places each under a result. */
enum class Clarification {
    /** Under State Pension age: National Insurance is paid. */
    NO_SP,
    /** Over State Pension age: no employee National Insurance. */
    YES_SP,
    /** Income over £100,000 with a tax code given: the code should already allow for the allowance's taper. */
    INCOME_OVER_100K,
    /** Income over £100,000 on the default code: the personal allowance was tapered. */
    OVER_100K_TAPERED,
    /** No tax code was given: the default code was used. */
    ZERO_TAX_CODE,
    /** Scottish code, but the user does not pay Scottish income tax: the rest of the UK's rates apply. */
    SCOT_WITH_UK_CODE,
    /** Non-Scottish code, but the user pays Scottish income tax: Scottish rates apply. */
    GB_WITH_SCOT_CODE,
    K_CODE,
    SK_CODE,
    CK_CODE,
    PENSION_ANNUAL_ALLOWANCE_EXCEEDED,
    STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD,
    POSTGRAD_LOAN_GROSS_INCOME_BELOW_THRESHOLD,
    BOTH_COMBINATION_GROSS_INCOME_BELOW_THRESHOLD,
    /** A pension contribution within the annual allowance. */
    PENSION_ANNUAL_ALLOWANCE_NOT_EXCEEDED,
    ENG_WITH_GB_CODE,
    STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD_FREQUENT,
    ;

    /** The place of the note in a result's list of notes (1 first). */
    val order: Int get() = ordinal + 1
}
