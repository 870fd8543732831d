/*
 * Holds one tax credits result in memory and adds nothing to the generic single-object repository.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsResultDto

class TaxCreditsResultRepository :
        InMemorySingleObjectRepository<TaxCreditsResultDto>()
