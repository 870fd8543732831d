package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class LoginCredentialsRealmObject : RealmObject() {

    var userId: String? = null
}
