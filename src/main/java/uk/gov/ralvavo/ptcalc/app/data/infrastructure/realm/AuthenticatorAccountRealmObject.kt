package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * id is the primary key, so two accounts with the same id cannot both be stored.
 */
@Keep
open class AuthenticatorAccountRealmObject : RealmObject() {

    @PrimaryKey
    var id: String? = null

    var secret: String? = null

    var accountName: String? = null
}
