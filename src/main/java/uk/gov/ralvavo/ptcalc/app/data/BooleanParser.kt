package uk.gov.ralvavo.ptcalc.app.data

/**
 * Returns [Boolean] value from serialized [String]
 */
internal object BooleanParser : (String) -> Boolean {

    /**
     * Any text other than "true", ignoring case, parses as false.
     */
    override fun invoke(serialized: String): Boolean {
        return serialized.toBoolean()
    }
}
