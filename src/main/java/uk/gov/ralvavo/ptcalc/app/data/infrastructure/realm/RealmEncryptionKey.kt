/*
 * Creates random key bytes from an AES KeyGenerator seeded by SecureRandom.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import java.security.SecureRandom
import javax.crypto.KeyGenerator

class RealmEncryptionKey(val repository: RealmEncryptionKeyRepository) {

    fun generateEncryptionKey(): ByteArray {
        val keyGenerator = KeyGenerator.getInstance("AES")
        // 512 bits gives a 64-byte key
        keyGenerator.init(512, SecureRandom())

        val key = keyGenerator.generateKey()
        // Each call returns a newly generated raw key encoding, never a stored one.
        return key.encoded
    }
}
