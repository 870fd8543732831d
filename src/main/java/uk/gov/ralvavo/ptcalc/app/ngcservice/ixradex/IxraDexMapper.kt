package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

/**
 * Declares an empty class in the ixradex package with no members.
 */
class IxraDexMapper
