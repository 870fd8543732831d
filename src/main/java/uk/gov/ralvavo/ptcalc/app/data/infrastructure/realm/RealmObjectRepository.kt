/*
 * Gives blocking CRUD access to one RealmObject type while mapping between domain entities and
 * Realm objects. Each public method runs a suspendCoroutine inside runBlocking and hands a
 * callback to RealmProvider, which runs it on its worker thread with a freshly opened Realm. The
 * callback queries or writes, closes that Realm, then resumes the continuation, which unblocks the
 * calling thread. Subclasses supply the two conversions.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

abstract class RealmObjectRepository<E, R : RealmObject>(protected val clazz: Class<R>, protected val realmProvider: RealmProvider) {

    /**
     * Called on the provider's thread while the Realm is still open, so it can read the managed
     * object's fields.
     */
    protected abstract fun toEntity(realmObject: R): E

    protected abstract fun toRealmObject(entity: E): R

    /**
     * Matches on the field named "id" and returns null when no object has that value.
     */
    fun get(id: String): E? {
        return runBlocking {
            return@runBlocking suspendCoroutine<E?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        val realmObject: R? = realm!!.where(clazz).equalTo("id", id).findFirst()
                        if (realmObject != null) {
                            // Converted before close because a managed object cannot be read once
                            // its Realm is closed.
                            val entity = toEntity(realmObject)
                            realm.close()
                            continuation.resume(entity)
                        } else {
                            realm.close()
                            continuation.resume(null)
                        }

                    }
                })
            }
        }

    }

    fun findAll(): List<E> {
        return runBlocking {
            return@runBlocking suspendCoroutine<List<E>> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        val residents: RealmResults<R> = realm!!.where(clazz).findAll()
                        // map reads every result into entities while the Realm is open; an empty
                        // table yields an empty list.
                        val result = residents.map { toEntity(it) }
                        realm.close()
                        continuation.resume(result)
                    }
                })
            }
        }
    }

    /**
     * Converts and inserts one object in its own transaction; resuming with null only signals
     * completion.
     */
    fun save(entity: E) {
        runBlocking {
            return@runBlocking suspendCoroutine<Unit?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        realm!!.beginTransaction()
                        realm.insert(toRealmObject(entity))
                        realm.commitTransaction()
                        realm.close()
                        continuation.resume(null)
                    }
                })
            }
        }
    }

    /**
     * A null id still opens and commits an empty transaction, and an id with no match deletes
     * nothing.
     */
    fun delete(id: String?) {
        runBlocking {
            return@runBlocking suspendCoroutine<Unit?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        realm!!.beginTransaction()
                        id?.let {
                            realm.where(clazz).equalTo("id", id).findFirst()?.deleteFromRealm()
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
     * Removes every stored object of clazz, leaving other types untouched.
     */
    fun deleteAll() {
        runBlocking {
            return@runBlocking suspendCoroutine<Unit?> { continuation ->
                realmProvider.execute(object : RealmProvider.Callback {
                    override fun onRealm(realm: Realm?) {
                        realm!!.beginTransaction()
                        realm.where(clazz).findAll().deleteAllFromRealm()
                        realm.commitTransaction()
                        realm.close()
                        continuation.resume(null)
                    }
                })
            }

        }
    }

}
