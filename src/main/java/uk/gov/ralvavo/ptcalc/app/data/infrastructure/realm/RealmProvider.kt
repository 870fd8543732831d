/*
 * Runs Realm work on one background thread, so callbacks execute one at a time in submission
 * order. Each run opens an instance from the configuration and hands it to the callback, which
 * must close it.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

class RealmProvider(val realmConfiguration: RealmConfiguration) {
    private var realm: Realm? = null
    private val executorService = Executors.newSingleThreadExecutor()
    private val callbacks = ConcurrentLinkedQueue<RealmErrorListener>()

    fun execute(realmCallback: RealmProvider.Callback) {
        executorService.execute {
                    onRealm(realmCallback)
        }
    }

    private fun onRealm(realmCallback: RealmProvider.Callback) {
        // Opened on the executor thread because a Realm instance is confined to its opening
        // thread.
        realm = Realm.getInstance(realmConfiguration)
        realmCallback.onRealm(realm!!)
    }

    interface Callback {

        fun onRealm(realm: Realm?)

    }
}
