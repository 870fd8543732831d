/*
 * Keeps one object of the Realm class clazz and maps it to and from a model value through the
 * subclass's fromRealm and toRealm. Every public method blocks its caller with runBlocking while
 * suspendCoroutine waits for RealmProvider.execute to pass a Realm to the callback. The callback
 * does its work, closes that Realm and only then resumes the coroutine, which releases the caller.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class RealmSingleObjectRepository<D, R : RealmObject>(
    internal val clazz: Class<out RealmObject>,
    internal  val realmProvider: RealmProvider
) {

    fun delete() {
        runBlocking {
            suspendCoroutine<Unit?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        // Deleting must happen inside a write transaction, and the begin and
                        // commit make removing every row of clazz a single write.
                        realm!!.beginTransaction()
                        realm.delete(clazz)
                        realm.commitTransaction()
                        realm.close()
                        continuation.resume(null)
                    }
                })
            }
        }
    }

    fun get() = runBlocking {
        suspendCoroutine<Any?> { continuation ->
            realmProvider.execute(object : RealmProvider.Callback {
                override fun onRealm(realm: Realm?) {
                    // findFirst gives null when clazz has no rows, so get returns null for an
                    // empty store.
                    val realmObject = realm!!.where(clazz).findFirst() as RealmObject?

                    val modelObject = if (realmObject != null) {
                        fromRealm(realmObject)
                    } else {
                        null
                    }

                    realm.close()
                    continuation.resume(modelObject)
                }
            })
        }
    }

    fun save(modelObject: Any?) {
        runBlocking {
            suspendCoroutine<Unit?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        realm!!.beginTransaction()
                        // Clearing the rows first leaves at most one row after save, and a null
                        // modelObject just empties the store, like delete.
                        realm.delete(clazz)

                        if (modelObject != null) {
                            val realmObject = toRealm(modelObject)

                            realm.copyToRealm(realmObject)
                        }

                        realm.commitTransaction()
                        realm.close()
                        continuation.resume(null)
                    }
                })
            }
        }
    }

    /**
     * fromRealm runs while the Realm is still open, so it must read what it needs before get
     * closes that Realm.
     */
    abstract fun fromRealm(realmObject: RealmObject): Any?
    abstract fun toRealm(modelObject: Any): RealmObject
}
