/*
 * Holds one inbox message as mutable fields, each null until it is set.
 */
package uk.gov.ralvavo.ptcalc.domain.inbox

import java.util.Calendar

class InboxMessage() {

    /**
     * Reading id before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var id : String
    var subject : String? = null
    var sentDate : Calendar? = null
    var readDate : Calendar? = null
    var body : String? = null
    var sender : String? = null
    var category : String? = null
    var threadId : String? = null
    var readTimeUrl : String? = null

}
