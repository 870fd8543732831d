package uk.gov.ralvavo.ptcalc.app.data

/**
 * Returns [Long] value from serialized [String]
 */
internal object LongParser : (String) -> Long {

    /**
     * Throws NumberFormatException for non-numeric text or values outside Long range.
     */
    override fun invoke(serialized: String): Long {
        return serialized.toLong()
    }
}
