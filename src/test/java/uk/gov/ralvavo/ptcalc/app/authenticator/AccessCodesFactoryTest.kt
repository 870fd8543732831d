package uk.gov.ralvavo.ptcalc.app.authenticator

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Access codes (job 19): a Base32 secret and a time step give the six-digit code an authenticator
 * shows (RFC 4226's test secret, "12345678901234567890").
 */
class AccessCodesFactoryTest {

    private val factory = AccessCodesFactory()

    @Test
    fun aSecretAndCounterGiveTheStandardSixDigitCode() {
        assertEquals("755224", factory.generateCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 0))
        assertEquals("287082", factory.generateCode("gezdgnbvgy3tqojq gezdgnbvgy3tqojq", 1))
        assertEquals("520489", factory.generateCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 9))
        // "1" is not a Base32 letter: no code rather than a wrong one.
        assertEquals("", factory.generateCode("GEZDGNBVGY3TQOJ1", 0))
    }
}
