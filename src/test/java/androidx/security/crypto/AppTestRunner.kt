package androidx.security.crypto

import org.robolectric.RobolectricTestRunner

/** Test-only: Robolectric with the in-memory "AndroidKeyStore" registered, for tests that start the app through App. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        TestKeyStore.install()
    }
}
