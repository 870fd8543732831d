package uk.gov.ralvavo.ptcalc.app.authenticator

/**
 * Base32 (RFC 4648 alphabet, A-Z then 2-7) for access-code secrets. Whitespace and "=" padding are
 * skipped, as the secret entry screen accepts them; any other character is a [DecodingException].
 */
object Base32String {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    class DecodingException(message: String) : Exception(message)

    @JvmStatic
    @Throws(DecodingException::class)
    fun decode(encoded: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in encoded) {
            if (c.isWhitespace() || c == '=') continue
            val value = ALPHABET.indexOf(c)
            if (value < 0) throw DecodingException("Illegal character: $c")
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xFF)
            }
        }
        return out.toByteArray()
    }
}
