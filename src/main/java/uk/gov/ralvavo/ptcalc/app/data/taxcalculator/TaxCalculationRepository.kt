package uk.gov.ralvavo.ptcalc.app.data.taxcalculator

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

/**
 * Keeps the latest calculation in memory only, not persisted.
 */
class TaxCalculationRepository : InMemorySingleObjectRepository<TaxCalculation>()
