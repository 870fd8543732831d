/*
 * Supplies the exception thrown when an mfaAccessCode is missing at init.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.mfa

internal object MfaAccessCodeMissing : () -> Throwable {
    override fun invoke() = IllegalStateException("mfaAccessCode missing at init")
}
