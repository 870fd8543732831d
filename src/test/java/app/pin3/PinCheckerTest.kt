package app.pin3

import app.payload.Payload
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue

/**
 * Signing in with a PIN (job 28): the six digits entered must hash, with the stored salt, to the
 * stored hash; anything short of six digits is refused without hashing.
 */
class PinCheckerTest {

    @Test
    fun onlyTheSixDigitsThatWereStoredMatch() {
        val stored = HashValue("246810")
        val checker = PinChecker(Payload().apply { bytes = stored.salt; text = stored.hash })

        assertTrue(checker.matchesPin(arrayListOf(2, 4, 6, 8, 1, 0)))
        assertFalse(checker.matchesPin(arrayListOf(2, 4, 6, 8, 1, 1)))
        assertFalse(checker.matchesPin(arrayListOf(2, 4, 6, 8, 1)))
    }
}
