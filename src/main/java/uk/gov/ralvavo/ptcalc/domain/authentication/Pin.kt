package uk.gov.ralvavo.ptcalc.domain.authentication

import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue

/**
 * The user's PIN as stored: its salted hash, never the digits.
 */
data class Pin(val hashValue: HashValue)
