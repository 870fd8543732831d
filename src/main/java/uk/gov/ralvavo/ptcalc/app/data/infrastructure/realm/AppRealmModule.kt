/*
 * Declares a library Realm module covering all Realm model classes.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.annotations.RealmModule

@Keep
@RealmModule(allClasses = true, library = true)
class AppRealmModule
