package uk.gov.ralvavo.ptcalc.app.authenticator

import java.nio.ByteBuffer
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

class AccessCodesFactory{

    fun generateCode(secret: String, counter: Long): String = try {

        var pin: Int

        val decodedKey = Base32String.decode(secret.toUpperCase(Locale.getDefault()))
        val challenge = ByteBuffer.allocate(8).putLong(counter).array()

        with(Mac.getInstance("HMACSHA1")) {
            init(SecretKeySpec(decodedKey, ""))

            val hmac = doFinal(challenge)

            // Dynamic truncation of the HMAC into a 31-bit value
            val offset = hmac[hmac.size - 1].toInt() and 0xF
            // The top bit of the first byte is masked off so the 31-bit result is never negative
            // and the modulo stays in 0..999999.
            val truncatedHash = hmac[offset].toInt() and 0x7F shl 24 or
                    (hmac[offset + 1].toInt() and 0xFF shl 16) or
                    (hmac[offset + 2].toInt() and 0xFF shl 8) or
                    (hmac[offset + 3].toInt() and 0xFF)

            pin = truncatedHash % 1000000

        }

        // Zero-padded to six digits, e.g. 42 becomes "000042", in the digits the sign-in takes whatever the
        // device's language (the app's own locale is applied only once a localised screen resumes).
        if (pin != -1) String.format(Locale.UK, "%06d", pin) else ""

    } catch (exception: Exception) {
        // Any failure, such as an invalid secret or a missing algorithm, yields an empty string,
        // not an exception.
        Timber.d(exception,"Failed to createTransactions pin")
        ""
    }

}
