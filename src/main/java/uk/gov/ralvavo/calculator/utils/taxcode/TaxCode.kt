package uk.gov.ralvavo.calculator.utils.taxcode

import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException

/**
 * A parsed PAYE tax code. [prefix] is the code's own country: "S" (Scotland), "C" (Wales, which pays the
 * rates of the rest of the UK) or "".
 */
data class TaxCode(val prefix: String, val kind: Kind, val number: Int) {

    val scottish: Boolean get() = prefix == "S"

    enum class Kind {
        /** Digits and L, M, N or T: a tax-free allowance of the digits times 10, plus 9 (0T: none). */
        ALLOWANCE,
        /** K and digits: the digits times 10, plus 9, added to the taxable pay. */
        K,
        /** BR, D0, D1 (Scotland also D2, D3): all pay at one rate, [number] bands above the basic rate in the year's table. */
        SINGLE_RATE,
        /** NT: no tax. */
        NO_TAX,
    }

    /** The yearly allowance (negative for a K code; 0 for single-rate and NT codes). */
    val allowance: Double
        get() = when (kind) {
            Kind.ALLOWANCE -> if (number > 0) number * 10.0 + 9 else 0.0
            Kind.K -> -(number * 10.0 + 9)
            else -> 0.0
        }
}

private val codeRegex = Regex("^([SC]?)(?:(BR)|D([0-3])|(NT)|K(\\d{1,4})|(\\d{1,4})[LMNT])$")

/**
 * Parses a tax code, e.g. "1257L", "S1257L", "K475", "BR", "SD1", "0T"; an emergency mark after it
 * ("W1", "M1", "X") is ignored. Throws [InvalidTaxCodeException] for anything else.
 */
fun String.toTaxCode(): TaxCode {
    val code = uppercase().replace(" ", "").replace(Regex("(W1|M1|X)$"), "")
    val match = codeRegex.matchEntire(code) ?: throw InvalidTaxCodeException(this)
    val (prefix, br, d, nt, k, digits) = match.destructured
    val scottish = prefix == "S"
    return when {
        br.isNotEmpty() -> TaxCode(prefix, TaxCode.Kind.SINGLE_RATE, 0)
        d.isNotEmpty() -> {
            // D0 and D1 outside Scotland (higher, additional); D0 to D3 in Scotland (intermediate and up)
            if (!scottish && d.toInt() > 1) throw InvalidTaxCodeException(this)
            TaxCode(prefix, TaxCode.Kind.SINGLE_RATE, d.toInt() + 1)
        }
        nt.isNotEmpty() -> TaxCode(prefix, TaxCode.Kind.NO_TAX, 0)
        k.isNotEmpty() -> TaxCode(prefix, TaxCode.Kind.K, k.toInt())
        else -> TaxCode(prefix, TaxCode.Kind.ALLOWANCE, digits.toInt())
    }
}

/**
 * The note a tax code needs beside the user's answer on Scottish income tax: a Scottish code without it
 * ([Clarification.SCOT_WITH_UK_CODE]), another code with it ([Clarification.GB_WITH_SCOT_CODE]), else none.
 * Throws [InvalidTaxCodeException] for a code that doesn't parse.
 */
fun String.clarifyTaxCode(userPaysScottishTax: Boolean): Clarification? {
    val code = toTaxCode()
    return when {
        code.scottish && !userPaysScottishTax -> Clarification.SCOT_WITH_UK_CODE
        !code.scottish && userPaysScottishTax -> Clarification.GB_WITH_SCOT_CODE
        else -> null
    }
}
