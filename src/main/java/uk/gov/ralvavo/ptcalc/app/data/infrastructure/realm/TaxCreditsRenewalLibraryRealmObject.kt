package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class TaxCreditsRenewalLibraryRealmObject : RealmObject() {

    var javascriptCode: String? = null
}
