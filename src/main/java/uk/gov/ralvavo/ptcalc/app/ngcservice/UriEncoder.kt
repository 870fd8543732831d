/*
 * Percent-encodes a string with Android's Uri.encode so it can be used in URLs.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import android.net.Uri

class UriEncoder {

    fun encode(encode: String): String {
        return Uri.encode(encode)
    }

}
