/*
 * Error code and message pair; @Keep stops shrinking from renaming its fields.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.error

import androidx.annotation.Keep

@Keep
data class ErrorDto(
    var code: String,
    var message: String
)
