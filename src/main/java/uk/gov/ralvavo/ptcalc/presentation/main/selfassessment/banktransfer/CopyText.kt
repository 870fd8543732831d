/*
 * Keys that identify which bank detail field was copied; the fragment passes one to the view
 * model's copy call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

enum class CopyText {
    CUMBERNAULD_ACCOUNT_NAME,
    CUMBERNAULD_SORT_CODE,
    CUMBERNAULD_ACCOUNT_NUMBER,
    CUMBERNAULD_PAYMENT_REF,
    SHIPLEY_ACCOUNT_NAME,
    SHIPLEY_SORT_CODE,
    SHIPLEY_ACCOUNT_NUMBER,
    SHIPLEY_PAYMENT_REF
}
