/*
 * Produces a salted SHA-512 digest of a string as lowercase hex. One constructor draws a fresh
 * 64-byte random salt and hashes the value. The other restores a stored hash and salt, so
 * hashWithSalt can rehash a candidate with that salt for comparison.
 */
package uk.gov.ralvavo.ptcalc.app.common.util.security

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom

class HashValue {
    var hash: String
    var salt: ByteArray

    constructor(hash: String, salt: ByteArray){
        this.hash = hash
        this.salt = salt
    }

    constructor(value: String) {
        salt = ByteArray(64)
        SecureRandom().nextBytes(salt)
        hash = hashWithSalt(value, salt)
    }

    companion object{
        fun hashWithSalt(value: String, salt: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-512")
            digest.update(salt)
            val bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            val hexString = StringBuilder()
            // Each char is digested as two little-endian bytes
            value.toCharArray().forEach { char ->
                bb.putChar(char)
                // For 'A' (0x0041), the bytes digested are 0x41 then 0x00.
                digest.update(bb.array(), 0, 2)
                bb.clear()
            }
            // Two lowercase hex digits per digest byte
            digest.digest().forEach { byte -> hexString.append(Integer.toString(256 + (byte.toInt() and 0xff), 16).substring(1)) }
            return hexString.toString()
        }
    }
}
