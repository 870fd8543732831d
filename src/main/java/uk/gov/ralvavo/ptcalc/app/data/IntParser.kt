package uk.gov.ralvavo.ptcalc.app.data

/**
 * Returns [Int] value from serialized [String]
 */
internal object IntParser : (String) -> Int {

    /**
     * Throws NumberFormatException for non-numeric text or values outside Int range.
     */
    override fun invoke(serialized: String): Int {
        return serialized.toInt()
    }
}
