package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import java.util.Date

/**
 * All fields are nullable here. Version6 in DatabaseMigration adjusts refreshToken and
 * expirationDate, so stored rows are not assumed to hold them.
 */
@Keep
open class AuthTokenRealmObject : RealmObject() {

    var accessToken: String? = null

    var refreshToken: String? = null

    var expirationDate: Date? = null
}
