package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel

/**
 * Passed into SyncBelraVelCommand but never called there, since storeSubmissions maps the DTOs
 * inline.
 */
class BelraVelSubmissionMapper
