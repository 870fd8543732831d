/*
 * Supplies an in-memory JCA provider registered under the name "AndroidKeyStore" for JVM tests.
 * install adds a Provider that maps that KeyStore type to Store and "KeyGenerator.AES" to
 * AesGenerator. Both classes read and write the one keys map, so a key generated under an alias is
 * then returned by the store. Store holds secret keys only, no certificates, and its load and
 * store do nothing, so its contents last only as long as the JVM. install must run before any code
 * asks the JCA for this provider by name.
 */
package androidx.security.crypto

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test-only stand-in for the device's "AndroidKeyStore", which Robolectric lacks: a key store and an
 * AES key generator, as MasterKey and Tink's Android keystore client use them, holding the keys in memory
 * for the test run. The generator takes the alias and size from the KeyGenParameterSpec it is given (read
 * by name, since the spec may come from Robolectric's sandbox class loader).
 */
object TestKeyStore {
    /**
     * Shared by Store, AesGenerator and every instance the JCA creates of them; a later key under
     * the same alias replaces the earlier one.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /** Registers the provider once per JVM. */
    @Synchronized
    fun install() {
        // The name check makes repeated calls, one per test, add the provider only once;
        // @Synchronized keeps two threads from both seeing null and adding it twice.
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(KeyStoreProvider())
        }
    }

    private const val NAME = "AndroidKeyStore"

    /**
     * The JCA creates the registered classes from these class names by reflection, so Store and
     * AesGenerator need public no-argument constructors.
     */
    class KeyStoreProvider : Provider(NAME, "1.0", "In-memory test key store") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any existing alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // A key that is not a SecretKey fails this cast with ClassCastException; the password
            // and chain are ignored.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied to a list first, so the enumeration is a snapshot that later changes
         * to the map do not affect.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Starts at 256 bits with no alias; a key generated without an alias is returned but not
     * stored.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec without these getters throws NoSuchMethodException here; an alias read from a
            // spec replaces any earlier alias on this generator.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            // The key length in bytes is size / 8, so 256 gives 32 bytes; a size that is not a
            // multiple of 8 is rounded down, so 100 gives 12 bytes.
            val bytes = ByteArray(size / 8).also(random::nextBytes)
            return SecretKeySpec(bytes, "AES").also { key -> alias?.let { keys[it] = key } }
        }
    }
}
