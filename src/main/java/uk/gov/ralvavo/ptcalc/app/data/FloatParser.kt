package uk.gov.ralvavo.ptcalc.app.data

/**
 * Returns [Float] value from serialized [String]
 */
internal object FloatParser : (String) -> Float {

    /**
     * Throws NumberFormatException when the text is not a valid float.
     */
    override fun invoke(serialized: String): Float {
        return serialized.toFloat()
    }
}
