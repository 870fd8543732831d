/*
 * Keeps support form data in memory. The first read creates an empty form and stores it, so later
 * reads return that same instance.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData

open class SupportFormRepository : InMemorySingleObjectRepository<SupportFormViewData>() {
    open fun getSupportFormViewData(): SupportFormViewData =
        value ?: SupportFormViewData("", "", "").also {
            value = it
        }
}
