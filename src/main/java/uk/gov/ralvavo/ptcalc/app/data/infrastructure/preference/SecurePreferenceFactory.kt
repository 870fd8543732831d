/*
 * Builds SharedPreferences backed by SecurePreferences whose construction is deferred and handed
 * to a background pool, so the caller never waits for it. It returns a LazySharedPreferences
 * wrapper right away.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.CachedBackgroundThreadPool
import uk.gov.ralvavo.ptcalc.app.data.SecurePreferences

class SecurePreferenceFactory(private val context: Context,
                              private val backgroundThreadPool: CachedBackgroundThreadPool
) {

    fun create(password: String, fileName: String): SharedPreferences {
        val inner = lazy {
            val start = System.currentTimeMillis()
            // The file name gets a "-v2" suffix, so "settings" is stored as "settings-v2".
            val sharedPreferences = SecurePreferences(context, password, "$fileName-v2")
            val end = System.currentTimeMillis()
            // Logs how many milliseconds construction took, tagged with the file name.
            Timber.d("%s - time taken: %d", fileName, end - start)
            sharedPreferences
        }

        // Initialise the preferences on a background thread ahead of first use
        inner.run(backgroundThreadPool::runAtEarliest)

        return LazySharedPreferences(inner)
    }
}
